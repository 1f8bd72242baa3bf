// Stand-in for TakePhoto's permission hook: the activities only name it in their implements
// clause; the stand-in asks no permissions of its own.
package com.jph.takephoto.permission;

public interface InvokeListener {
}
