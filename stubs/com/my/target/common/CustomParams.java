// Stand-in for the myTarget SDK: only what the adapters call; events arrive on the main looper.
package com.my.target.common;

/** The user values sent with an ad request. */
public final class CustomParams {
    private int age = -1;

    public void setAge(int age) {
        this.age = age;
    }

    public int getAge() {
        return age;
    }
}
