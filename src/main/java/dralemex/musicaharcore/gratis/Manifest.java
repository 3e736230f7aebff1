/*
 * Exposes one permission name as a compile-time string constant.
 */
package dralemex.musicaharcore.gratis;

public final class Manifest {
    public static final class permission {
		/**
		 * Value is the package name followed by ".permission.C2D_MESSAGE".
		 */
		public static final String C2D_MESSAGE = "dralemex.musicaharcore.gratis.permission.C2D_MESSAGE";
    }
}
