/*
 * Reports the loader this build targets by returning the fixed name "neoforge".
 */
package architectury_inject_double_jump_common_506c0aef5c0343e09fa005e70ae621c7_a0a01766b10d8bacca3158f1d48dc61a5865542608a1225f61276f504c950a46doublejumpcommon1001215devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
