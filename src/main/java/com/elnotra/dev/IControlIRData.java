package com.elnotra.dev;

/**
 * One reply from the USB dongle. a is the reply type: 4 when a code was sent, 5 when a learnt code
 * came in. d is the device state after the reply (0 normal, 1 idle, 2 learning). A learnt code
 * carries its pattern in b, its carrier frequency in c and its quality in e.
 */
public final class IControlIRData
{
	public int a;
	public int[] b;
	public int c;
	public int d;
	public int e;
}
