// Stand-in for B4A's AbsObjectWrapper: the base of the wrappers that hold one native object, written for this project.
package anywheresoftware.b4a;

import java.util.Objects;

public abstract class AbsObjectWrapper<T> {
    private T object;

    @SuppressWarnings("unchecked")
    public static Object ConvertToWrapper(AbsObjectWrapper<?> w, Object o) {
        ((AbsObjectWrapper<Object>) w).object = o;
        return w;
    }

    public void setObject(T o) {
        object = o;
    }

    public T getObject() {
        return object;
    }

    public T getObjectOrNull() {
        return object;
    }

    public boolean IsInitialized() {
        return object != null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AbsObjectWrapper && Objects.equals(object, ((AbsObjectWrapper<?>) o).object);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(object);
    }
}
