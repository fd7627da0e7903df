/*
 * Declares the chainable setters for building a question model. Each one returns the builder, so
 * ids, layout, lifecycle listeners and question content can be set in a single expression.
 */
package ai.fruit.driving.activities.lx;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface LxPageQuestionModelBuilder {
  LxPageQuestionModelBuilder id(long id);

  LxPageQuestionModelBuilder id(long id1, long id2);

  LxPageQuestionModelBuilder id(CharSequence key);

  LxPageQuestionModelBuilder id(CharSequence key, long id);

  LxPageQuestionModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LxPageQuestionModelBuilder id(Number... ids);

  LxPageQuestionModelBuilder layout(int layoutRes);

  /**
   * Listeners are typed on the concrete model class and its holder, so a callback receives the
   * full model rather than the builder.
   */
  LxPageQuestionModelBuilder onBind(
      OnModelBoundListener<LxPageQuestionModel_, LxPageQuestionModel.LxPageQuestionViewHolder> listener);

  LxPageQuestionModelBuilder onUnbind(
      OnModelUnboundListener<LxPageQuestionModel_, LxPageQuestionModel.LxPageQuestionViewHolder> listener);

  LxPageQuestionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LxPageQuestionModel_, LxPageQuestionModel.LxPageQuestionViewHolder> listener);

  LxPageQuestionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LxPageQuestionModel_, LxPageQuestionModel.LxPageQuestionViewHolder> listener);

  LxPageQuestionModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Content setters take plain strings and ints and return the builder, so they can be called in
   * any order.
   */
  LxPageQuestionModelBuilder title(String title);

  LxPageQuestionModelBuilder lable(String lable);

  LxPageQuestionModelBuilder imageUrl(String imageUrl);

  LxPageQuestionModelBuilder rCode(int rCode);

  LxPageQuestionModelBuilder play(boolean play);

  LxPageQuestionModelBuilder playPosition(int playPosition);

  /**
   * Called with the tapped View and a String. It returns Unit, so from Java the function must
   * return Unit.INSTANCE.
   */
  LxPageQuestionModelBuilder clickImageListener(
      Function2<? super View, ? super String, Unit> clickListener);

  LxPageQuestionModelBuilder textSize(int textSize);
}
