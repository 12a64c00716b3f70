/*
 * Supplies view models to ViewModelProvider for the MVVM bases, creating each one by reflection
 * through its public no-argument constructor.
 */
package app.base.mvvm;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public static ViewModelFactory instance;

    /**
     * Created on the first call and returned on every call after.
     */
    public static ViewModelFactory get() {
        if (instance == null) {
            instance = new ViewModelFactory();
        }
        return instance;
    }

    /**
     * Creates AndroidViewModel subclasses through their public no-argument constructor;
     * other classes are left to the default factory.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            //noinspection TryWithIdenticalCatches
            try {
                // AndroidViewModel subclasses must declare a public constructor without
                // parameters, because no Application is passed here.
                return modelClass.getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                // Each reflective failure, including an exception thrown by the constructor,
                // becomes a RuntimeException that names the class.
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }

        // NewInstanceFactory also calls the no-argument constructor for all other classes.
        return super.create(modelClass);
    }
}
