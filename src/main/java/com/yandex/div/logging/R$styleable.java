/*
 * Holds six fixed int tables, two of them empty, with no instances; the others match the json
 * tables pairIdsQ, fiveIdsR, sevenIdsU and pairIdsX value for value.
 */
package com.yandex.div.logging;

/**
 * 获取属性资源类
 */
public final class R$styleable {
    private R$styleable() { }

    public static final int[] pairIdsA = new int[] {
		2130903541, 2130903571
	};

    public static final int[] fiveIdsB = new int[] {
		0x010101a5,
		0x0101031f,
		0x01010647, 
		2130903125,
		2130903354
	};

    public static final int[] sevenIdsC = new int[] {
		2130903316, 2130903317, 2130903318,
		2130903319, 2130903320, 2130903321,
		2130903322
	};

    public static final int[] emptyIdsD = new int[0];

    public static final int[] emptyIdsE = new int[0];

    public static final int[] pairIdsF = new int[] {
		0x010101a5,
		0x01010514
	};
}
