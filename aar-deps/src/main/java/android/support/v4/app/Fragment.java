package android.support.v4.app;

/** Build stand-in: arouter-compiler 1.5.2 looks this support-library type up; it is never used at run time. */
public class Fragment {
}
