// Stand-in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding;

/** An observable boolean. Setting a different value notifies the callbacks. */
public class ObservableBoolean extends BaseObservable {

    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
