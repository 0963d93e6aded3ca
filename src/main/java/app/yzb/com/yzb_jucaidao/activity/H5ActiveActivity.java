package app.yzb.com.yzb_jucaidao.activity;

/**
 * An activity (advert) page: the H5 page at the extra "url".
 */
public class H5ActiveActivity extends H5ShareActivity {
}
