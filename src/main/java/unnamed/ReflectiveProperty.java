package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class ReflectiveProperty extends PropertyReferenceBase {
    public ReflectiveProperty(KDeclarationContainer receiver, String name, String signature) {
        // The flag is 1 when the receiver is not a KClass, and 0 when it is. The receiver
        // must be a ClassProvider or the cast fails.
        super(CallableReference.NO_RECEIVER, ((ClassProvider) receiver).getJavaClass(), name, signature, !(receiver instanceof KClass) ? 1 : 0);
    }

    public ReflectiveProperty(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReflectiveProperty(Object boundReceiver, Class owner, String name, String signature, int flags) {
        super(boundReceiver, owner, name, signature, flags);
    }

    @Override // unnamed.PropertyReferenceBase
    public Object get(Object thisRef) {
        getGetter();
        throw null;
    }
}
