// Stand-in for androidx ViewModelProvider: returns the owner's view model under a key, made by the factory if absent.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.InitializerViewModelFactory;

import java.util.Map;

public class ViewModelProvider {
    public final ViewModelStoreOwner owner;
    public final InitializerViewModelFactory factory;

    public ViewModelProvider(ViewModelStoreOwner owner, InitializerViewModelFactory factory) {
        this.owner = owner;
        this.factory = factory;
    }

    public <T> T get(Class<T> modelClass, String key) {
        Map<String, Object> store = owner.getViewModelStore();
        Object model = store.get(key);
        if (!modelClass.isInstance(model)) {
            model = factory.create(modelClass);
            store.put(key, model);
        }
        return modelClass.cast(model);
    }
}
