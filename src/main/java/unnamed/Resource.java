package unnamed;

/**
 * Interface declaring release() and count() for implementers to define.
 */
public interface Resource {
	void release();

	int count();
}
