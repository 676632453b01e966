// Stand-in for androidx InitializerViewModelFactory: builds a view model whose class has an initializer.
package viewmodel;

public class InitializerFactory {
    public final ModelInitializer[] initializers;

    public InitializerFactory(ModelInitializer[] initializers) {
        this.initializers = initializers;
    }

    public Object create(Class<?> modelClass) {
        for (ModelInitializer initializer : initializers) {
            if (initializer != null && initializer.clazz == modelClass) {
                try {
                    return modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
