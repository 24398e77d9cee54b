package unnamed;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

/**
 * Runnable that defers one of three calls, chosen by kind, with a target, code and payload.
 */
public final class ProfileOperation implements Runnable {
	public final int kind;
	public final Object target;
	public final int code;
	public final Object payload;

	public ProfileOperation(Object target, int code, Object payload, int kind) {
		this.kind = kind;
		this.target = target;
		this.code = code;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback) this.target, this.code, this.payload);
				break;
			case 1:
				ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) this.target, this.code, this.payload);
				break;
			// Every kind other than 0 or 1 takes this branch, so target must then be a
			// DeviceProfileWriter.
			default:
				DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.code, this.payload);
				break;
		}
	}
}
