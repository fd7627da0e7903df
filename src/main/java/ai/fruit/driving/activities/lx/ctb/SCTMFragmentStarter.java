/*
 * Passes a subject id into SCTMFragment through its arguments Bundle under "ARG_SUBJECT_ID":
 * newInstance writes it and the constructor, given the fragment, reads it back.
 */
package ai.fruit.driving.activities.lx.ctb;

import android.os.Bundle;

public final class SCTMFragmentStarter {

  private String subjectId;

  public SCTMFragmentStarter(SCTMFragment fragment) {
    // Expects arguments to be set, as newInstance does; a fragment created without them would have
    // null arguments and fail here.
    subjectId = fragment.getArguments().getString("ARG_SUBJECT_ID");
  }

  public static SCTMFragment newInstance(String subjectId) {
    Bundle args = new Bundle();
    args.putString("ARG_SUBJECT_ID", subjectId);
    SCTMFragment fragment = new SCTMFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public String getSubjectId() {
    return subjectId;
  }
}
