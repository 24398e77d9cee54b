/*
 * Represents a Java class for code that expects a ClassProvider when full Kotlin reflection is not
 * present. Only the Java class is available, and asking for members throws
 * KotlinReflectionNotSupportedError. Equality, hashing and the text form all derive from the
 * wrapped Class.
 */
package unnamed;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;

import java.util.Collection;

public final class JavaClassReference implements ClassProvider {
    public final Class<?> jClass;

    public JavaClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public final Class<?> getJavaClass() {
        return this.jClass;
    }

    /**
     * Members need Kotlin reflection, which is not available here.
     */
    @Override
    public final Collection<KCallable<?>> getMembers() {
        throw new KotlinReflectionNotSupportedError();
    }

    @Override
    public final boolean equals(Object other) {
        // Two references are equal exactly when they wrap the same Class, which keeps equals
        // consistent with hashCode.
        if (other instanceof JavaClassReference) {
            Class otherClass = ((JavaClassReference) other).jClass;
            if (Intrinsics.areEqual(this.jClass, otherClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        // For example, String.class renders as "class java.lang.String (Kotlin reflection is not
        // available)".
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
