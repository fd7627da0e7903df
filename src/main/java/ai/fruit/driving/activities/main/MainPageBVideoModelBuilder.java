package ai.fruit.driving.activities.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Builder interface to ease constructing {@link MainPageBVideoModel_}
 */
public interface MainPageBVideoModelBuilder {
  MainPageBVideoModelBuilder nameA(String nameA);

  MainPageBVideoModelBuilder nameB(String nameB);

  MainPageBVideoModelBuilder urlA(String urlA);

  MainPageBVideoModelBuilder urlB(String urlB);

  MainPageBVideoModelBuilder clickAListener(Function0<Unit> clickAListener);

  MainPageBVideoModelBuilder clickBListener(Function0<Unit> clickBListener);

  /**
   * Set an ID for this model
   */
  MainPageBVideoModelBuilder id(CharSequence key);
}
