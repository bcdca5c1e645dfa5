/*
 * Abstract binding base that holds the four text views of a record item row (plaza, time, title
 * and type), captured once in the constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecordItemBaseBinding extends ViewDataBinding {

        @NonNull
        public final TextView plazaText;
        @NonNull
        public final TextView timeText;
        @NonNull
        public final TextView titleText;
        @NonNull
        public final TextView typeText;

        /**
         * The arguments must come in plaza, time, title, type order. Passing them in another order
         * would wire the wrong view to each field.
         */
        public RecordItemBaseBinding(
                Object _bindingComponent,
                @NonNull
                View _root,
                int _localFieldCount,

                @NonNull
                TextView plazaText,
                @NonNull
                TextView timeText,
                @NonNull
                TextView titleText,

                @NonNull
                TextView typeText
        ) {
            super(_bindingComponent, _root, _localFieldCount);

            this.plazaText = plazaText;
            this.timeText = timeText;
            this.titleText = titleText;
            this.typeText = typeText;
        }
}
