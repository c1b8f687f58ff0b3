/*
 * Stores bookmarked apps as rows of an APPS table in a SqlBrite-wrapped database and reads them
 * back as RxJava queries. setBookmarked inserts a row built from the app, or deletes it by app id.
 * isBookmarked, getAppsByIds and getBookmarkedApps query that table. The small mapper classes in
 * this package call back into the static helpers here to turn cursors and screenshot lists into
 * values. Screenshots are stored as a JSON array of URL strings: toJson writes it and
 * parseScreenshots reads it.
 */
package com.zennono.appynews.ui.shell;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import com.zennono.appynews.data.db.WallkitDbHelper;
import com.dallero.nativeads.NativeAdData;
import com.dallero.nativeads.NativeAdDataBuilder;
import com.dallero.nativeads.NativeScreenShot;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.model.collectors.ArrayCollectors;
import com.dallero.wallkit.model.services.BookmarkRepository;
import com.google.gson.Gson;
import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;
import com.stream.lite.Collectors;
import com.stream.lite.Stream;

import java.util.List;

import rx.Observable;

public class AppRepository implements BookmarkRepository {

    private final BriteDatabase database;

    public AppRepository(Application application) {
        // Each repository wraps its own database helper; the queries name the APPS table, so
        // SqlBrite can run them again when that table changes.
        database = SqlBrite.create()
                .wrapDatabaseHelper(new WallkitDbHelper(application));
    }

    // Comma separated "?" placeholders for an IN clause with count values
    private static String buildPlaceholders(int count) {
        // A count of 3 yields "?,?,?", and a count of 0 yields an empty string.
        return Stream.range(0, count)
                .map(PlaceholderMapper.getInstance())
                .collect(Collectors.joining(","));
    }

    static String placeholder(Integer integer) {
        // The index is ignored; every position gets the same placeholder.
        return "?";
    }

    @Override
    public Observable<Boolean> isBookmarked(String appId) {
        // Emits true when a row matches and false when none does. first() ends the stream after
        // that one answer, so later table changes are not reported.
        return database.createQuery("APPS",
                "select distinct(appId) from APPS where appId = ?", appId)
                .mapToOneOrDefault(ExistsMapper.getInstance(), false)
                .first();
    }

    static Boolean toExists(Cursor cursor) {
        // Called only for a row that exists, so the cursor's content is not read.
        return true;
    }

    @Override
    public Observable<List<String>> getAppsByIds(String... appIds) {
        // One placeholder per id keeps the ids as bound arguments. The result lists which of those
        // ids are stored, and without first() it emits again when the table changes.
        String query = "select appId from APPS where appId in("
                + buildPlaceholders(appIds.length) + ")";
        return database.createQuery("APPS", query, appIds)
                .mapToList(ReadAppIdMapper.getInstance());
    }

    static String readAppId(Cursor cursor) {
        // Column 0 is appId, the only column selected.
        return cursor.getString(0);
    }

    @Override
    public Observable<List<BookmarkableApp>> getBookmarkedApps() {
        // Reads all rows once; mapToList passes each row through mapApp.
        return database.createQuery("APPS",
                "select appId, title, text, iconImageUrl, promoText, rating, coverImage, impressionTracker, " +
                        "downloads, category, screenshots, clickDestinationUrl from APPS" )
                .mapToList(AppMapper.create(this))
                .first();
    }

    BookmarkableApp mapApp(Cursor cursor) {
        // Columns are looked up by name, so the select list in getBookmarkedApps must include each
        // column read here.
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
        // Rows in this table exist only for bookmarked apps, so the item's bookmarked state is
        // enabled before it is returned.
        bookmarkable.getBookmarked().setEnabled(true);
        return bookmarkable;
    }

    private NativeScreenShot[] parseScreenshots(String screenshots) {
        // Gson returns null for a null JSON string, which leads to a null screenshot array, not an
        // empty one.
        String[] urls = new Gson().fromJson(screenshots, String[].class);
        return urls != null ?
                Stream.of(urls)
                        .map(ScreenshotMapper.getInstance())
                        .collect(ArrayCollectors.toArray(ScreenshotArrayMapper.getInstance())) : null;
    }

    static NativeScreenShot toScreenshot(String url) {
        // Only the URL is stored, so width and height come back as 0.
        return new NativeScreenShot(url, 0, 0);
    }

    static NativeScreenShot[] newScreenshotArray(int size) {
        return new NativeScreenShot[size];
    }

    @Override
    public void setBookmarked(App app, boolean bookmarked) {
        // Bookmarking inserts a full row; unbookmarking deletes by appId, which holds the app's
        // name.
        if (bookmarked) {
            ContentValues values = toContentValues(app);
            database.insert("APPS", values);
        } else {
            database.delete("APPS", "appId=?", app.getName());
        }
    }

    private ContentValues toContentValues(App app) {
        // The keys are the APPS column names; coverImage takes the app's screenshot URL.
        ContentValues values = new ContentValues();
        values.put("appId", app.getName());
        values.put("title", app.getTitle());
        values.put("text", app.getText());
        values.put("iconImageUrl", app.getIconUrl());
        values.put("promoText", app.getPromoText());

        values.put("rating", app.getRating());
        values.put("coverImage", app.getScreenshotUrl());
        values.put("impressionTracker", app.getImpressionTracker());
        values.put("clickDestinationUrl", app.getClickDestination());
        values.put("subtitle", app.getLabel());

        values.put("downloads", app.getDownloads());
        values.put("category", app.getCategory());
        values.put("screenshots", toJson(app.getScreenshots()));
        return values;
    }

    private String toJson(NativeScreenShot[] screenshots) {
        // Null screenshots give a null column value, which parseScreenshots reads back as null.
        String result = null;
        if (screenshots != null) {
            String[] urls = Stream.of(screenshots)
                    .map(ScreenshotUrlMapper.getInstance())
                    .collect(ArrayCollectors.toStringList());
            result = new Gson().toJson(urls);
        }
        return result;
    }

}
