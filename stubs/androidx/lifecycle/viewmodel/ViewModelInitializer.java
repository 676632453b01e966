// Stand-in for androidx ViewModelInitializer: the view-model class it builds.
package androidx.lifecycle.viewmodel;

public class ViewModelInitializer {
    public final Class<?> clazz;

    public ViewModelInitializer(Class<?> clazz) {
        this.clazz = clazz;
    }
}
