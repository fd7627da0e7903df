/*
 * Same pattern for ContentPageBFragment: newInstance stores the subject id in the arguments, and
 * the constructor reads it back.
 */
package ai.fruit.driving.activities.main;

import android.os.Bundle;

public final class ContentPageBFragmentStarter {
    private String subjectId;

    public ContentPageBFragmentStarter(ContentPageBFragment mFragment) {
        Bundle arguments = mFragment.getArguments();
        // The key must match the one written in newInstance, or the id reads as null.
        subjectId = arguments.getString("ARG_SUBJECT_ID");
    }

    public static ContentPageBFragment newInstance(String subjectId) {
        Bundle args = new Bundle();

        args.putString("ARG_SUBJECT_ID", subjectId);
        ContentPageBFragment fragment = new ContentPageBFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public String getSubjectId() {
        return this.subjectId;
    }
}
