// Stand-in for the IronSource SDK's placement (the real SDK is not available here): an empty value.
package com.ironsource.mediationsdk.model;

public class Placement {
}
