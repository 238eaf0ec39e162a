// Stand-in for the ad SDK's ad request strategy item: a plain bean the app only passes along in lists.
package com.doads.common.bean;

public class ItemBean {
}
