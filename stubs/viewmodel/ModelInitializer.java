// Stand-in for androidx ViewModelInitializer: the view-model class it builds.
package viewmodel;

public class ModelInitializer {
    public final Class<?> clazz;

    public ModelInitializer(Class<?> clazz) {
        this.clazz = clazz;
    }
}
