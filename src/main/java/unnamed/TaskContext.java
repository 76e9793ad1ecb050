package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Finds the static methods that tasks run, through its class loader.
 */
public class TaskContext {
    private final ClassLoader classLoader;

    public TaskContext(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    /** The class's static method of that name with no arguments, or null when there is none. */
    public Method findMethod(String className, String methodName) {
        try {
            Method method = Class.forName(className, true, classLoader).getDeclaredMethod(methodName);
            if (!Modifier.isStatic(method.getModifiers())) {
                return null;
            }
            method.setAccessible(true);
            return method;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
    }
}
