// Stand-in for the Audience Network SDK's Ad (the real SDK is not available here): the type that
// listener callbacks receive.
package com.facebook.ads;

public interface Ad {
}
