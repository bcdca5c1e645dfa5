// Stand-in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding;

/** An observable holder of one object value. Setting a different value notifies the callbacks. */
public class ObservableField<T> extends BaseObservable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
