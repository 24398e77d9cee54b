package unnamed;

public interface TypedSource<Q> extends SourceBase {}
