package com.zennono.appynews.ui.shell;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import com.zennono.appynews.data.db.WallkitDbHelper;
import com.d.b.q;
import com.dallero.nativeads.NativeAdData;
import com.dallero.nativeads.NativeAdDataBuilder;
import com.dallero.nativeads.NativeScreenShot;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.model.collectors.ArrayCollectors;
import com.dallero.wallkit.model.services.BookmarkRepository;

import java.util.List;

/**
 * Stores bookmarked apps in APPS; a row exists only while its app is bookmarked.
 */
public class AppRepository implements BookmarkRepository {

    private final com.d.b.d_2 database;

    public AppRepository(Application application) {
        database = q.a()
                .a(new WallkitDbHelper(application));
    }

    // Comma separated "?" placeholders for an IN clause with count values
    private static String buildPlaceholders(int count) {
        return com.b.a.k.a(0, count)
                .a(PlaceholderMapper.getInstance())
                .a(com.b.a.b_2.a(","));
    }

    /**
     * The argument is ignored; every position gets the same "?".
     */
    static String placeholder(Integer integer) {
        return "?";
    }

    @Override
    public f.a_2<Boolean> isBookmarked(String appId) {
        // distinct collapses duplicate appId rows into a single result.
        return database.a("APPS",
                "select distinct(appId) from APPS where appId = ?", appId)
                .a(ExistsMapper.getInstance(), false)
                .c();
    }

    /**
     * Any row means the id exists; the row's content is never read.
     */
    static Boolean toExists(Cursor cursor) {
        return true;
    }

    @Override
    public f.a_2<List<String>> getAppsByIds(String... appIds) {
        // One "?" per id keeps placeholders and bound arguments equal in number. Ids with no row
        // are simply absent from the result.
        String query = "select appId from APPS where appId in("
                + buildPlaceholders(appIds.length) + ")";
        return database.a("APPS", query, appIds)
                .a(ReadAppIdMapper.getInstance());
    }

    static String readAppId(Cursor cursor) {
        return cursor.getString(0);
    }

    @Override
    public f.a_2<List<BookmarkableApp>> getBookmarkedApps() {
        // Every column that mapApp reads must appear in this select list.
        return database.a("APPS",
                "select appId, title, text, iconImageUrl, promoText, rating, coverImage, impressionTracker, " +
                        "downloads, category, screenshots, clickDestinationUrl from APPS" )
                .a(AppMapper.create(this))
                .c();
    }

    /**
     * Columns are looked up by name, so their order in the select does not matter. A missing
     * column makes getColumnIndex return -1.
     */
    BookmarkableApp mapApp(Cursor cursor) {
        NativeAdData data = new NativeAdDataBuilder()
                .setAppId(cursor.getString(cursor.getColumnIndex("appId")))
                .setIconImage(cursor.getString(cursor.getColumnIndex("iconImageUrl")))
                .setMainImage(cursor.getString(cursor.getColumnIndex("coverImage")))
                .setClickDestination(cursor.getString(cursor.getColumnIndex("clickDestinationUrl")))
                .setTitle(cursor.getString(cursor.getColumnIndex("title")))
                .setPromoText(cursor.getString(cursor.getColumnIndex("promoText")))
                .setRating(cursor.getFloat(cursor.getColumnIndex("rating")))
                .setImpressionTracker(cursor.getString(cursor.getColumnIndex("impressionTracker")))
                .setText(cursor.getString(cursor.getColumnIndex("text")))
                .setDownloads(cursor.getLong(cursor.getColumnIndex("downloads")))
                .setCategory(cursor.getString(cursor.getColumnIndex("category")))
                .setScreenShots(parseScreenshots(cursor.getString(cursor.getColumnIndex("screenshots"))))
                .build();
        App app = new App(data);
        BookmarkableApp bookmarkable = new BookmarkableApp(app);
        // APPS holds rows only for bookmarked apps; see setBookmarked.
        bookmarkable.getBookmarked().a(true);
        return bookmarkable;
    }

    private NativeScreenShot[] parseScreenshots(String screenshots) {
        // If the stored value parses to null, the app gets null screenshots rather than an empty
        // array.
        String[] urls = new com.google.a.j().a(screenshots, String[].class);
        return urls != null ?
                com.b.a.k.a(urls)
                        .a(ScreenshotMapper.getInstance())
                        .a(ArrayCollectors.toArray(ScreenshotArrayMapper.getInstance())) : null;
    }

    static NativeScreenShot toScreenshot(String url) {
        // Only URLs are stored, so width and height are rebuilt as 0.
        return new NativeScreenShot(url, 0, 0);
    }

    static NativeScreenShot[] newScreenshotArray(int size) {
        return new NativeScreenShot[size];
    }

    @Override
    public void setBookmarked(App app, boolean bookmarked) {
        // Deletion matches appId against getName(), the same value that is stored as appId on
        // insert.
        if (bookmarked) {
            ContentValues values = toContentValues(app);
            database.a("APPS", values);
        } else {
            database.b("APPS", "appId=?", app.getName());
        }
    }

    private ContentValues toContentValues(App app) {
        ContentValues values = new ContentValues();
        values.put("appId", app.getName());
        values.put("title", app.getDescription());
        values.put("text", app.getIconUrl());
        values.put("iconImageUrl", app.getPackageName());
        values.put("promoText", app.getCategory());

        values.put("rating", app.getRating());
        values.put("coverImage", app.getScreenshotUrl());
        values.put("impressionTracker", app.getVersion());
        values.put("clickDestinationUrl", app.getSize());
        values.put("subtitle", app.getLabel());

        values.put("downloads", app.getDownloads());
        values.put("category", app.getDeveloper());
        values.put("screenshots", toJson(app.getScreenshots()));
        return values;
    }

    private String toJson(NativeScreenShot[] screenshots) {
        // Null screenshots are stored as a null column value.
        String result = null;
        if (screenshots != null) {
            String[] urls = com.b.a.k.a(screenshots)
                    .a(ScreenshotUrlMapper.getInstance())
                    .a(ArrayCollectors.toStringList());
            result = new com.google.a.j().a(urls);
        }
        return result;
    }

}
