/*
 * Carries the subject, city and edition ids into ZXLXActivity. The static methods put them into an
 * Intent as string extras, and an instance built from the started activity reads them back under
 * the same keys. A getter returns null for any extra the Intent lacks.
 */
package ai.fruit.driving.activities.lx.zxlx;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ZXLXActivityStarter {
    private String subjectId;

    private String cityId;

    private String editionId;

    public ZXLXActivityStarter(ZXLXActivity activity) {
        initIntent(activity.getIntent());
    }

    public static void startActivity(Activity from, String subjectId, String cityId, String editionId) {
        from.startActivity(getIntent(from, subjectId, cityId, editionId));
    }

    public static Intent getIntent(Context context, String subjectId, String cityId, String editionId) {
        Intent intent = new Intent(context, ZXLXActivity.class);

        intent.putExtra("ARG_SUBJECT_ID", subjectId);
        intent.putExtra("ARG_CITY_ID", cityId);
        intent.putExtra("ARG_EDITION_ID", editionId);

        return intent;
    }

    /**
     * These keys must match the ones written in getIntent. If a key is renamed on only one side,
     * the matching getter returns null.
     */
    private void initIntent(Intent intent) {

        subjectId = intent.getStringExtra("ARG_SUBJECT_ID");

        cityId = intent.getStringExtra("ARG_CITY_ID");

        editionId = intent.getStringExtra("ARG_EDITION_ID");
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getEditionId() {
        return editionId;
    }
}
