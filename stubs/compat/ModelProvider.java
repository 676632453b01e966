// Stand-in for androidx ViewModelProvider: returns the owner's view model under a key, made by the factory if absent.
package compat;

import androidx.lifecycle.ViewModelStoreOwner;

import java.util.Map;

import viewmodel.InitializerFactory;

public class ModelProvider {
    public final ViewModelStoreOwner owner;
    public final InitializerFactory factory;

    public ModelProvider(ViewModelStoreOwner owner, InitializerFactory factory) {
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
