package unnamed;

/**
 * The air conditioner's set temperatures 16 through 31, each holding its degrees.
 */
public enum Temperature {
	T16(16),
	T17(17),
	T18(18),
	T19(19),
	T20(20),
	T21(21),
	T22(22),
	T23(23),
	T24(24),
	T25(25),
	T26(26),
	T27(27),
	T28(28),
	T29(29),
	T30(30),
	T31(31);

	public final int degrees;

	Temperature(int degrees) {
		this.degrees = degrees;
	}

	public static Temperature fromDegrees(int level) {
		Temperature sdk;
		switch (level) {
			case 16:
				sdk = T16;
				break;
			case 17:
				sdk = T17;
				break;
			case 18:
				sdk = T18;
				break;
			case 19:
				sdk = T19;
				break;
			case 20:
				sdk = T20;
				break;
			case 21:
				sdk = T21;
				break;
			case 22:
				sdk = T22;
				break;
			case 23:
				sdk = T23;
				break;
			case 24:
				sdk = T24;
				break;
			case 25:
				sdk = T25;
				break;
			case 26:
				sdk = T26;
				break;
			case 27:
				sdk = T27;
				break;
			case 28:
				sdk = T28;
				break;
			case 29:
				sdk = T29;
				break;
			case 30:
				sdk = T30;
				break;
			case 31:
				sdk = T31;
				break;
			// Any level outside 16..31 maps to T17 rather than to the nearest supported level.
			default:
				sdk = T17;
		}

		return sdk;
	}
}
