package ai.fruit.driving.activities.lx;

import android.os.Bundle;

/**
 * A helper class for starting {@link TestResultDialogFragment} without needing to remember
 * the argument names or use Bundles directly.
 */
@SuppressWarnings("WeakerAccess")
public final class TestResultDialogFragmentStarter {

  private boolean back;

  /**
   * Reads the arguments of the given fragment.
   */
  public TestResultDialogFragmentStarter(TestResultDialogFragment fragment) {
    // Requires a fragment built by newInstance. The arguments are used without a null check.
    Bundle args = fragment.getArguments();
    // If the key is absent, back reads false.
    back = args.getBoolean("ARG_BACK", false);
  }

  /**
   * Creates a new fragment with the given value stored in its arguments.
   */
  public static TestResultDialogFragment newInstance(boolean back) {
    Bundle bundle = new Bundle();
    // This key must match the one read in the constructor.
    bundle.putBoolean("ARG_BACK", back);
    TestResultDialogFragment fragment = new TestResultDialogFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  public boolean isBack() {
    return back;
  }
}
