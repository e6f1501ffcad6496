/*
 * Drives the guide tab and the hospital information screens through PhoneHost against the test
 * server that ServerTest provides. The tests check views, started intents, toasts and loaded web
 * pages. Most tests follow one pattern: start a screen with an Intent, call host.settle() to get
 * the screen to inspect, act on one of its views, then settle again to reach the next screen. The
 * helpers read a TextView's text, read the last URL a WebView loaded, and tap a list row. Expected
 * strings and counts must match the server's stored records, and the article test reads its
 * expected HTML from the store directly.
 */
package com.torrivio.health.huashan;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.torrivio.health.huashan.view.activity.AdvisoryDepartmentActivity;
import com.torrivio.health.huashan.view.activity.HospitalDepartmentIntroduceActivity;
import com.torrivio.health.huashan.view.activity.HospitalGoMapActivity;
import com.torrivio.health.huashan.view.activity.HospitalGuiderActivity;
import com.torrivio.health.huashan.view.activity.HospitalHelpActivity;
import com.torrivio.health.huashan.view.activity.HospitalInfoActivity;
import com.torrivio.health.huashan.view.activity.HospitalNavigationActivity;
import com.torrivio.health.huashan.view.activity.HospitalNavigationListActivity;
import com.torrivio.health.huashan.view.activity.HospitalNewsActivity;
import com.torrivio.health.huashan.view.activity.HospitalServiceProtocolActivity;
import com.torrivio.health.huashan.view.activity.MainPagerActivity;

import huashan.server.Store;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The guide tab and the hospital's information screens (800201, 800202, 800207, 800903). */
public class HospitalInfoJobsTest extends ServerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own host and
     * no screen stack carries over from an earlier test.
     */
    private final PhoneHost host = new PhoneHost(null, null);

    /**
     * The cast means the id must name a TextView, or ClassCastException is thrown; an id missing
     * from the layout gives a null view and a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Robolectric's WebView shadow only records loadUrl calls and fetches nothing, so tests
     * compare URL strings. The result is null when the view never loaded a URL.
     */
    private static String loadedPage(Activity activity, int webView) {
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    /** Taps a list's row and returns the screen it opens. */
    private Activity tapRow(Activity list, int listId, int position) {
        ListView rows = list.findViewById(listId);
        // getChildAt indexes the laid-out children, not the adapter, so position must be a row
        // that is on screen. The position is passed as the row id too.
        rows.performItemClick(rows.getChildAt(position), position, position);
        // Settling after the click returns the screen that the row started, not the list.
        return host.settle();
    }

    @Test
    public void guideTabCellsOpenTheirScreensWithTheirCategory() {
        loggedIn();
        host.start(new Intent(app, MainPagerActivity.class));
        Activity main = host.settle();
        // The guide grid sits on this tab, so the tab is selected and settled before the grid's
        // children are read.
        main.findViewById(R.id.rb_patient_club).performClick();
        host.settle();
        GridView grid = main.findViewById(R.id.gv_guider);
        // Each pair holds a cell's expected screen and its categoryId extra, in grid order. A null
        // entry means no categoryId is sent, and getStringExtra then returns null, which
        // assertEquals accepts.
        Object[][] cells = {
                {HospitalInfoActivity.class, null}, {HospitalNavigationListActivity.class, "CAT01"},
                {HospitalGuiderActivity.class, "CAT02"}, {HospitalGoMapActivity.class, null},
                {HospitalNewsActivity.class, "CAT03"}, {AdvisoryDepartmentActivity.class, null},
                {HospitalHelpActivity.class, "CAT04"}};
        for (int i = 0; i < cells.length; i++) {
            // Nothing is settled between clicks, so each pass clicks main's grid again rather than
            // a screen opened by the last cell.
            grid.performItemClick(grid.getChildAt(i), i, i);
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // its own click started.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) cells[i][0]).getName(), opened.getComponent().getClassName());
            assertEquals(cells[i][1], opened.getStringExtra("categoryId"));
        }
    }

    @Test
    public void introductionShowsTheHospitalDialsItAndMapsItsAddress() {
        host.start(new Intent(app, HospitalInfoActivity.class));
        Activity info = host.settle();
        assertEquals("华山医院", text(info, R.id.tv_hospital_name));
        assertEquals("http://www.huashan.example/", text(info, R.id.tv_hospital_url_content));
        assertEquals("上海市静安区华山路100号\n（门诊楼东侧入口）", text(info, R.id.tv_hospital_address_content));
        assertEquals("地铁：2号线、7号线静安寺站\n公交：57路、93路华山路站", text(info, R.id.tv_hospital_transport));
        assertTrue(text(info, R.id.tv_hospital_brief).startsWith("　　华山医院是一所综合性三级甲等医院"));

        // CALL_PHONE is granted before the tap so a missing permission cannot get in the way of
        // the ACTION_CALL intent that the dialog's positive button is expected to start.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        info.findViewById(R.id.tv_hospital_phone_content).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the positive button left queued on the main looper, so the call intent has
        // been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:021-52880000", call.getDataString());

        // Tapping the address opens the map screen. The test expects the same address, newline
        // included, URL-encoded into the wd parameter of the page the map's WebView loads.
        info.findViewById(R.id.tv_hospital_address_content).performClick();
        Activity map = host.settle();
        assertEquals(HospitalGoMapActivity.class, map.getClass());
        assertTrue(loadedPage(map, R.id.wv_hospital_local).contains("wd=" + URLEncoder.encode("上海市静安区华山路100号\n（门诊楼东侧入口）")));
    }

    @Test
    public void mapWithoutAnAddressShowsTheHospitalsOwn() {
        // No address extra is sent here, so the map has to show the hospital's own address.
        host.start(new Intent(app, HospitalGoMapActivity.class));
        Activity map = host.settle();
        assertEquals("医院地图", text(map, R.id.tv_title));
        String page = loadedPage(map, R.id.wv_hospital_local);
        assertTrue(page.startsWith("http://map.baidu.com/mobile/webapp/place/detail/"));
        // The expected encoded text has a tab where the introduction's address has a newline.
        assertTrue(page.contains("wd=" + URLEncoder.encode("上海市静安区华山路100号\t（门诊楼东侧入口）")));
    }

    @Test
    public void floorGuideMedicalGuideAndNewsListTheirArticlesAndOpenOne() {
        // Columns: screen class, categoryId, list view id, expected row count, reader title, and
        // the title of the first row's article. All three screens open the same reader class.
        Object[][] screens = {
                {HospitalNavigationListActivity.class, "CAT01", R.id.lv_hospital_navigation, 3, "楼层导航", "门诊楼一楼"},
                {HospitalGuiderActivity.class, "CAT02", R.id.lv_hospital_guider, 2, "就医指南", "就诊流程"},
                {HospitalNewsActivity.class, "CAT03", R.id.lv_hospital_news, 2, "新闻动态", "门诊楼夜间门诊开诊"}};
        for (Object[] screen : screens) {
            host.start(new Intent(app, (Class<?>) screen[0]).putExtra("categoryId", (String) screen[1]));
            Activity list = host.settle();
            // getCount reads the adapter, so it also counts rows that are not laid out.
            assertEquals(screen[3], ((ListView) list.findViewById((Integer) screen[2])).getCount());
            Activity reader = tapRow(list, (Integer) screen[2], 0);
            assertEquals(HospitalNavigationActivity.class, reader.getClass());
            assertEquals(screen[4], text(reader, R.id.tv_title));
            assertEquals(screen[5], text(reader, R.id.tv_hospital_navigation_title));
            // The reader loads HTML through loadDataWithBaseURL rather than a URL, so the shadow's
            // last loaded data is compared with the article's content field, looked up in the
            // store by title.
            String html = shadowOf((WebView) reader.findViewById(R.id.wv_hospital_navigation)).getLastLoadDataWithBaseURL().data;
            assertEquals(Store.text(server.store.find("articles", "title", (String) screen[5]), "content"), html);
            // Returns from the reader before the next pass starts its own list screen.
            host.back();
        }
        // only the news shows its date
        host.start(new Intent(app, HospitalNewsActivity.class).putExtra("categoryId", "CAT03"));
        // Row 1 is the second news article; its date comes from a view that only the news reader
        // fills.
        Activity reader = tapRow(host.settle(), R.id.lv_hospital_news, 1);
        assertEquals("2017-05-25 10:00:00", text(reader, R.id.tv_hospital_news_data));
    }

    @Test
    public void helpListsItsItemsAndOpensOne() {
        host.start(new Intent(app, HospitalHelpActivity.class).putExtra("categoryId", "CAT04"));
        Activity help = host.settle();
        assertEquals(2, ((ListView) help.findViewById(R.id.lv_hospital_help)).getCount());
        // Row 1 is the second help item, so its title and body are the ones checked below.
        Activity reader = tapRow(help, R.id.lv_hospital_help, 1);
        assertEquals("使用帮助", text(reader, R.id.tv_title));
        assertEquals("如何预约挂号", text(reader, R.id.tv_hospital_navigation_title));
        assertTrue(shadowOf((WebView) reader.findViewById(R.id.wv_hospital_navigation)).getLastLoadDataWithBaseURL().data.contains("预约挂号"));
    }

    @Test
    public void aListOpenedBeforeTheCategoriesLoadedShowsTheRefusal() {
        // Following the test's name, an empty categoryId is what a list receives when it opens
        // before the categories have loaded. The screen toasts its refusal and keeps an empty
        // list.
        host.start(new Intent(app, HospitalNewsActivity.class).putExtra("categoryId", ""));
        Activity news = host.settle();
        assertEquals("栏目不存在", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) news.findViewById(R.id.lv_hospital_news)).getCount());
    }

    @Test
    public void closeOnAContentPageOpensTheGuideTab() {
        loggedIn();
        // A content page opened with this where_from value and inline title and HTML; its close
        // button must land on the main screen.
        host.start(new Intent(app, HospitalNavigationActivity.class).putExtra("where_from", 200401)
                .putExtra("title", "门诊楼一楼").putExtra("content", "<p>药房</p>"));
        host.settle().findViewById(R.id.tv_title_close).performClick();
        Activity main = host.settle();
        assertEquals(MainPagerActivity.class, main.getClass());
        // Pager page 1 is the guide tab; MainTabsJobsTest shows that this page checks
        // rb_patient_club.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());

        // The department introduction screen, with its own where_from value and a department id,
        // must close to the same tab.
        host.start(new Intent(app, HospitalDepartmentIntroduceActivity.class).putExtra("where_from", 200201)
                .putExtra("departmentId", "D0101"));
        host.settle().findViewById(R.id.tv_title_close).performClick();
        main = host.settle();
        assertEquals(MainPagerActivity.class, main.getClass());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
    }

    @Test
    public void serviceTermsShowTheTermsText() {
        host.start(new Intent(app, HospitalServiceProtocolActivity.class));
        Activity terms = host.settle();
        assertEquals("服务条款", text(terms, R.id.tv_title));
        assertTrue(text(terms, R.id.tv_protocol).startsWith("用户注册及预约挂号须知"));
    }
}
