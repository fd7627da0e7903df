/*
 * Creates ContentPageAFragment with the subject id stored under ARG_SUBJECT_ID, and reads that id
 * back when constructed from the fragment.
 */
package ai.fruit.driving.activities.main;

import android.os.Bundle;

public final class ContentPageAFragmentStarter {
    private String subjectId;

    public ContentPageAFragmentStarter(ContentPageAFragment mFragment) {
        Bundle arguments = mFragment.getArguments();
        // Expects arguments to have been set, as newInstance does.
        subjectId = arguments.getString("ARG_SUBJECT_ID");
    }

    public static ContentPageAFragment newInstance(String subjectId) {
        Bundle args = new Bundle();

        args.putString("ARG_SUBJECT_ID", subjectId);
        ContentPageAFragment fragment = new ContentPageAFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getSubjectId() {
        return this.subjectId;
    }
}
