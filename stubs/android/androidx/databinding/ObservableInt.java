// Stand-in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding;

/** An observable int. Setting a different value notifies the callbacks. */
public class ObservableInt extends BaseObservable {

    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
