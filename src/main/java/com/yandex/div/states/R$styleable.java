/*
 * Holds fixed int tables as public static final arrays, read by field name and index, with no
 * methods. Each table matches the same-named field of the json class value for value and in the
 * same order, ascending with no repeats inside any one array. Several tables share values; sixIdsH
 * and sixIdsJ hold the same six.
 */
package com.yandex.div.states;

/**
 * Only static fields; nothing here holds per-instance state.
 */
public final class R$styleable {
    /**
     * The private constructor means no instance is ever made.
     */
    private R$styleable() { }

    /**
     * Zero-length table: a loop over it runs no times, and any index into it throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] emptyIdsA = new int[0];

    public static final int[] singleIdB = new int[] {
		0x010100b3
	};

    public static final int[] singleIdC = new int[] {
		0x0101013f
	};

    public static final int[] emptyIdsD = new int[0];

    /**
     * A value's index comes from this ascending order; inserting a value shifts the index of every
     * later one.
     */
    public static final int[] sixIdsE = new int[] {
		2130903146, 2130903147, 2130903198, 2130903331, 2130903603, 2130903690
	};

    public static final int[] pairIdsF = new int[] {
		2130903286, 2130903350
	};

    public static final int[] emptyIdsG = new int[0];

    public static final int[] sixIdsH = new int[] {
		0x0101011c,
		0x01010194, 
		0x01010195,
		0x01010196,
		0x0101030c,
		0x0101030d
	};

    public static final int[] pairIdsI = new int[] {
		0x010100d0,
		0x01010199
	};

    public static final int[] fourIdsJ = new int[] {
		0x01010199,
		0x01010449,
		0x0101044a,
		0x0101044b
	};

    /**
     * Mixed table: 0x01010119 is 16843033 in decimal, below 2130903594, so it sits first.
     */
    public static final int[] fourIdsK = new int[] {
		0x01010119, 
		2130903594,
		2130903679,
		2130903680
	};

    public static final int[] fourIdsL = new int[] {
		0x01010142,
		2130903676,
		2130903677,
		2130903678
	};

    /**
     * All seven values are hex, rising from 0x01010034 to 0x01010393.
     */
    public static final int[] sevenIdsM = new int[] {
		0x01010034,
		0x0101016d,
		0x0101016e,
		0x0101016f,
		0x01010170,
		0x01010392,
		0x01010393
	};

    public static final int[] emptyIdsN = new int[0];

    public static final int[] emptyIdsO = new int[0];

    public static final int[] singleIdP = new int[] {
		2130903124
	};

    public static final int[] pairIdsQ = new int[] {
		2130903541,
		2130903571
	};

    public static final int[] fiveIdsR = new int[] {
		0x010101a5, 
		0x0101031f, 
		0x01010647, 
		2130903125, 
		2130903354
	};

    public static final int[] fourIdsS = new int[] {
		0x01010107,
		2130903165,
		2130903172,
		2130903173
	};

    public static final int[] emptyIdsT = new int[0];

    /**
     * Seven consecutive values, 2130903316 through 2130903322, each one more than the last.
     */
    public static final int[] sevenIdsU = new int[] {
		2130903316, 
		2130903317, 
		2130903318, 
		2130903319,
		2130903320, 
		2130903321, 
		2130903322
	};

    public static final int[] emptyIdsV = new int[0];

    public static final int[] emptyIdsW = new int[0];

    public static final int[] pairIdsX = new int[] {
		0x010101a5,
		0x01010514
	};

    public static final int[] emptyIdsY = new int[0];

    public static final int[] fourIdsZ = new int[] {
		0x010100b3,
		0x010100f4,
		0x010100f5,
		0x01010181
	};

    public static final int[] pairIdsAA = new int[] {
		0x010102ac,
		0x010102ad
	};

    public static final int[] sixIdsB = new int[] {
		0x0101000e, 
		0x010100d0,
		0x01010194, 
		0x010101de, 
		0x010101df, 
		0x010101e0
	};

    public static final int[] emptyIdsC = new int[0];

    public static final int[] emptyIdsD2 = new int[0];

    public static final int[] threeIdsE = new int[] {
		0x01010176,
		0x010102c9, 
		2130903509
	};

    public static final int[] singleIdF = new int[] {
		2130903597
	};

    public static final int[] pairIdsG = new int[] {
		2130903511,
		2130903514
	};

    public static final int[] emptyIdsH = new int[0];

    public static final int[] fiveIdsI = new int[] {
		0x010100b2, 
		0x01010176,
		0x0101017b, 
		0x01010262,
		2130903530
	};

    /**
     * Same six values in the same order as sixIdsH, but a separate array object.
     */
    public static final int[] sixIdsJ = new int[] {
		0x0101011c,
		0x01010194, 
		0x01010195, 
		0x01010196,
		0x0101030c, 
		0x0101030d
	};

    /**
     * Its one value also appears in pairIdsI and fourIdsJ.
     */
    public static final int[] singleIdK = new int[] {
		0x01010199
	};

    public static final int[] emptyIdsL = new int[0];

    public static final int[] emptyIdsM = new int[0];

    public static final int[] emptyIdsN2 = new int[0];

    public static final int[] fiveIdsO = new int[] {
		0x01010000,
		0x010100da, 
		2130903512,
		2130903513, 
		2130903671
	};

    public static final int[] threeIdsP = new int[] {
		0x010100d4,
		2130903149,
		2130903150
	};

    /**
     * Last table; its values rise from 0x010100d0 to 0x010100f3.
     */
    public static final int[] threeIdsQ = new int[] {
		0x010100d0,
		0x010100f2, 
		0x010100f3
	};
}
