/*
 * Passes a subject id into CTBFragment through its arguments Bundle under "ARG_SUBJECT_ID":
 * newInstance writes it and the constructor, given the fragment, reads it back.
 */
package ai.fruit.driving.activities.lx.ctb;

import android.os.Bundle;

public final class CTBFragmentStarter {

  private String subjectId;

  public CTBFragmentStarter(CTBFragment fragment) {
    // Expects arguments to be set, as newInstance does; a fragment created without them would have
    // null arguments and fail here.
    subjectId = fragment.getArguments().getString("ARG_SUBJECT_ID");
  }

  public static CTBFragment newInstance(String subjectId) {
    Bundle args = new Bundle();
    args.putString("ARG_SUBJECT_ID", subjectId);
    CTBFragment fragment = new CTBFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public String getSubjectId() {
    return subjectId;
  }
}
