/*
 * Stand-in for libmsaoaidsec, the native library of the MSA OAID SDK (com.bun.miitmdid), which
 * App.onInitHighPriority loads with System.loadLibrary("msaoaidsec"). The vendor library is built for
 * Android only and Robolectric passes System.loadLibrary from app code to the JVM, so the build
 * compiles this file for the machine it runs on (libmsaoaidsec.so on java.library.path). The Java
 * stand-in of the SDK calls no native method: loading it is all that is needed.
 */
int msaoaidsec_stand_in(void)
{
    return 0;
}
