// Stand-in for androidx InitializerViewModelFactory: builds a view model whose class has an initializer.
package androidx.lifecycle.viewmodel;

public class InitializerViewModelFactory {
    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer[] initializers) {
        this.initializers = initializers;
    }

    public Object create(Class<?> modelClass) {
        for (ViewModelInitializer initializer : initializers) {
            if (initializer != null && initializer.clazz == modelClass) {
                try {
                    // Uses the no-argument constructor, where androidx runs the initializer's
                    // lambda.
                    return modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
