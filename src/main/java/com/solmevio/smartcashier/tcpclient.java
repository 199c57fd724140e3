/*
 * The client needs two calls in order: _initialize connects one socket in the background and
 * reports the result on the main thread, then _sendtext writes through that same socket. A send
 * made before the connect finishes, or after the first send has closed the socket, fails inside
 * its thread and is only logged.
 */
package com.solmevio.smartcashier;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * A TCP client for the network printer: connects in the background, then raises
 * client_connected(successful) with itself as the sender; _sendtext sends one UTF-8 text and closes.
 */
public class tcpclient extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    /**
     * The BA is made once per instance, but the sub table is loaded only for the first instance
     * and then shared through the static htSubs; class_globals is raised on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.solmevio.smartcashier.tcpclient");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    private final Socket socket = new Socket();

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Every sub is reported as not found here after the sender is stored.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public String _class_globals() throws Exception {
        return "";
    }

    public String _initialize(BA _ba, String host, int port, Object target) throws Exception {
        innerInitialize(_ba);
        new Thread(() -> {
            boolean ok;
            try {
                // Waits at most 5000 ms for the connection before the exception path reports
                // false.
                socket.connect(new InetSocketAddress(host, port), 5000);
                ok = true;
            } catch (Exception e) {
                BA.LogInfo("tcpclient: " + e);
                ok = false;
            }
            // ok is assigned in both branches, so it is not effectively final; this copy is what
            // the posted lambda can capture.
            boolean successful = ok;
            // Posting to the main handler raises client_connected on the main thread, not on this
            // worker thread.
            BA.handler.post(() -> _ba.raiseEvent(this, "client_connected", successful));
        }).start();
        return "";
    }

    public String _sendtext(String text) throws Exception {
        new Thread(() -> {
            // try-with-resources closes the shared socket after this one write, so the connection
            // serves a single text.
            try (Socket s = socket) {
                s.getOutputStream().write(text.getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                BA.LogInfo("tcpclient: " + e);
            }
        }).start();
        return "";
    }
}
