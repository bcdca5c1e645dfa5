/*
 * Holds typed references to the seven views of a notice row so callers and subclasses reach them
 * without lookups. The constructor hands the component, root and observed-field count to
 * ViewDataBinding, then stores each view it receives. The fields are final, so the view set is
 * fixed once the binding is built.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NoticeBaseBinding extends ViewDataBinding {
  public final TextView dateTv;

  public final LinearLayout messageContainer;

  public final TextView messageNumTv;

  public final TextView messageTv;

  public final ImageView noticeImage;

  public final LinearLayout titleContainer;

  public final TextView typeTv;

  public NoticeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, LinearLayout messageContainer, TextView messageNumTv, TextView messageTv,
      ImageView noticeImage, LinearLayout titleContainer, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.messageContainer = messageContainer;
    this.messageNumTv = messageNumTv;
    this.messageTv = messageTv;
    this.noticeImage = noticeImage;
    this.titleContainer = titleContainer;
    this.typeTv = typeTv;
  }
}
