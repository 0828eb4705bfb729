/*
 * Wires JavaScriptInterface through Dagger and exercises it the way a page would. BridgeModule
 * supplies the Context, the Gson instance, the map from command id to body class and processor,
 * and the map from reply class to reply name. bridge() builds the object from the graph, registers
 * it on a Robolectric WebView under "bridge", and reads it back from the WebView's shadow.
 * JavaScriptInterfaceTest reuses bridge() so that its tests go through the same wiring.
 */
package com.zendeza.android.html;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.zendeza.communicate.common.json.IReqBody;
import com.zendeza.communicate.common.json.IRespBody;

import dagger.Module;
import dagger.ObjectGraph;
import dagger.Provides;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's part: a Dagger module with one command, "echo", and the bridge handed to a WebView.
 * Run it with: mvn -q test -Dtest=BridgeExample -Drequest='&lt;json&gt;' -Dtoast='&lt;text&gt;'
 */
@RunWith( RobolectricTestRunner.class )
public class BridgeExample {

    public static class EchoReq implements IReqBody {
        String text;
    }

    public static class EchoResp implements IRespBody {
        String text;
    }

    @Module( injects = JavaScriptInterface.class )
    public static class BridgeModule {

        @Provides
        Context provideContext() {
            return RuntimeEnvironment.getApplication();
        }

        @Provides
        Gson provideGson() {
            return new Gson();
        }

        @Provides
        @SuppressWarnings( { "unchecked", "rawtypes" } )
        Map<String, ReqRelation> provideReqBodyClassMap() {
            Map<String, ReqRelation> reqBodyClassMap = new HashMap<String, ReqRelation>();
            // The raw Class cast, with its suppressed warnings, lets EchoReq.class fit
            // ReqRelation's parameter type. The lambda casts the parsed body back to EchoReq, so a
            // body with text "hi" yields an EchoResp with text "echo: hi".
            reqBodyClassMap.put( "echo", new ReqRelation( (Class) EchoReq.class, reqBody -> {
                EchoResp resp = new EchoResp();
                resp.text = "echo: " + ( (EchoReq) reqBody ).text;
                return resp;
            } ) );
            return reqBodyClassMap;
        }

        @Provides
        @SuppressWarnings( { "unchecked", "rawtypes" } )
        Map<Class<IRespBody>, String> provideRespBodyMap() {
            Map<Class<IRespBody>, String> respBodyMap = new HashMap<Class<IRespBody>, String>();
            // The reply's class maps to "echoResp", which the tests expect as the cmdId in the
            // reply head instead of the request's "echo".
            respBodyMap.put( (Class) EchoResp.class, "echoResp" );
            return respBodyMap;
        }
    }

    /**
     * The bridge from the object graph, as the page reaches it through a WebView.
     */
    static JavaScriptInterface bridge() {
        // Dagger can build this only because BridgeModule lists JavaScriptInterface in its
        // injects.
        JavaScriptInterface bridge = ObjectGraph.create( new BridgeModule() ).get( JavaScriptInterface.class );
        WebView webView = new WebView( RuntimeEnvironment.getApplication() );
        webView.addJavascriptInterface( bridge, "bridge" );
        // The object returned is the one the WebView holds under "bridge", so calls on it follow
        // the page's path.
        return (JavaScriptInterface) shadowOf( webView ).getJavascriptInterface( "bridge" );
    }

    @Test
    public void run() {
        JavaScriptInterface bridge = bridge();
        // With no property set, the request has sequenceId 1, cmdId "echo" and text "hello", so
        // the reply head carries sequenceId 1 and cmdId "echoResp" and the body text is "echo:
        // hello".
        System.out.println( bridge.processJson( System.getProperty( "request",
                "{\"head\":{\"sequenceId\":1,\"cmdId\":\"echo\",\"version\":\"1\"},\"reqBody\":{\"text\":\"hello\"}}" ) ) );
        bridge.showToast( System.getProperty( "toast", "hello" ) );
        // Robolectric records toasts instead of drawing them, so the text of the latest one can be
        // printed.
        System.out.println( ShadowToast.getTextOfLatestToast() );
    }

}
