/*
 * Abstract binding base for a news item that holds an image view and two text views as final
 * public fields. The constructor stores them in the order received, so callers must pass image,
 * title and time in that order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemNewsBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView imageView;


    public AbstractItemNewsBinding(
            @Nullable Object bindingComponent, @NonNull View root, int localFieldCount,
            ImageView imageView,
            TextView titleText,
            TextView timeText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
        this.timeText = timeText;
    }

}
