/*
 * Creates ContentFragment instances with an empty argument Bundle. It also holds the callback
 * through which that fragment asks its host to open user info, set directly or from a Context
 * whose type is checked first.
 */
package ai.fruit.driving.activities.main;

import android.content.Context;
import android.os.Bundle;

public final class ContentFragmentStarter {
    private ContentFragmentCallback mCallback;

    public ContentFragmentStarter(ContentFragment mFragment) {
        mFragment.getArguments();
    }

    public static ContentFragment newInstance() {
        Bundle args = new Bundle();

        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ContentFragmentCallback getCallback() {
        return mCallback;
    }

    public void setCallback(ContentFragmentCallback mCallback) {
        this.mCallback = mCallback;
    }

    public void setCallback(Context context) {
        // A context that does not implement ContentFragmentCallback gives a ClassCastException
        // naming it. A null context fails the instanceof check and then throws
        // NullPointerException at toString.
        if (!(context instanceof ContentFragmentCallback)) {
            throw new ClassCastException(context.toString()
                    + " must be implemented ContentFragmentStarter.ContentFragmentCallback");
        }
        setCallback((ContentFragmentCallback) context);
    }

    public interface ContentFragmentCallback {
        void openUserInfo(boolean isLogin);
    }
}
