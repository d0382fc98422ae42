// Stand-in for dreamliner ptrlib (a fork of ultra-ptr): not served by any registry; hands on to the served in.srain.cube ultra-ptr.
package com.dreamliner.ptrlib.indicator;

public class PtrIndicator extends in.srain.cube.views.ptr.indicator.PtrIndicator {
}
