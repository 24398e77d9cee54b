package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KClass;

public class FunctionReferenceWrapper extends FunctionReference {
    public FunctionReferenceWrapper(int arity, KDeclarationContainer referenceOwner, String name, String signature) {
        // The owner must be a ClassProvider, or the cast throws. The flags are 1 unless the owner
        // is a KClass.
        super(arity, CallableReference.NO_RECEIVER, ((ClassProvider) referenceOwner).getJavaClass(), name, signature, !(referenceOwner instanceof KClass) ? 1 : 0);
    }

    public FunctionReferenceWrapper(int arity, Class owner, String name, String signature, int flags) {
        // Unbound reference: no receiver is captured.
        super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceWrapper(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
