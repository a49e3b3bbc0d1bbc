// Stand-in for the Audience Network SDK: see README.
package com.facebook.ads;

public interface Ad {
}
