/*
 * Checks the bridge's replies against exact JSON strings: one for a registered command, and error
 * replies for a bad head, an unknown command, failing processors and text that is not JSON. It
 * also checks that showToast shows its text. Each test gets a fresh bridge from BridgeExample in
 * setUp.
 */
package com.zendeza.android.html;

import static org.junit.Assert.assertEquals;

import com.zendeza.communicate.common.WebControlException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith( RobolectricTestRunner.class )
public class JavaScriptInterfaceTest {

    private JavaScriptInterface bridge;

    @Before
    public void setUp() {
        bridge = BridgeExample.bridge();
    }

    private String process( String head, String reqBody ) {
        return bridge.processJson( "{\"head\":{" + head + "},\"reqBody\":" + reqBody + "}" );
    }

    /**
     * The expected error head holds only the sequence id passed in. It is empty when none is
     * passed, because createErrorResp sets nothing else and Gson leaves out the null.
     */
    private static String error( String head, int code, String msg ) {
        return "{\"head\":{" + head + "},\"respBody\":{\"code\":" + code + ",\"msg\":\"" + msg + "\"}}";
    }

    @SuppressWarnings( { "unchecked", "rawtypes" } )
    private void register( String cmdId, IReqBodyProcessor processor ) {
        // Each added command reuses EchoReq as its body class, so the body "{}" parses to an
        // EchoReq whose text is null.
        bridge.reqBodyClassMap.put( cmdId, new ReqRelation( (Class) BridgeExample.EchoReq.class, processor ) );
    }

    @Test
    public void registeredCommandAnswers() {
        // The reply head keeps sequenceId 7 but takes its cmdId from the reply-name map, and the
        // version is not echoed back.
        assertEquals( "{\"head\":{\"sequenceId\":7,\"cmdId\":\"echoResp\"},\"respBody\":{\"text\":\"echo: hi\"}}",
                process( "\"sequenceId\":7,\"cmdId\":\"echo\",\"version\":\"1\"", "{\"text\":\"hi\"}" ) );
    }

    @Test
    public void badHeadIsRefused() {
        String invalid = error( "\"sequenceId\":5", 400, "invalid request" );
        assertEquals( invalid, process( "\"sequenceId\":5,\"cmdId\":\"echo\"", "{}" ) );
        assertEquals( invalid, process( "\"sequenceId\":5,\"version\":\"1\"", "{}" ) );
        // With no sequenceId in the request, the error head has no fields at all.
        assertEquals( error( "", 400, "invalid request" ), process( "\"cmdId\":\"echo\",\"version\":\"1\"", "{}" ) );
        // The head is complete but "nope" has no entry in the map, so the reply is 501, not 400.
        assertEquals( error( "\"sequenceId\":6", 501, "command not processed" ),
                process( "\"sequenceId\":6,\"cmdId\":\"nope\",\"version\":\"1\"", "{}" ) );
    }

    @Test
    public void processorFailuresBecomeErrorReplies() {
        register( "refuse", reqBody -> {
            throw new WebControlException( 403, "refused" );
        } );
        register( "break", reqBody -> {
            throw new IllegalStateException( "broken" );
        } );
        // A WebControlException's own code and message pass straight into the reply. Any other
        // exception becomes 500 "server exception".
        assertEquals( error( "\"sequenceId\":8", 403, "refused" ),
                process( "\"sequenceId\":8,\"cmdId\":\"refuse\",\"version\":\"1\"", "{}" ) );
        assertEquals( error( "\"sequenceId\":9", 500, "server exception" ),
                process( "\"sequenceId\":9,\"cmdId\":\"break\",\"version\":\"1\"", "{}" ) );
    }

    @Test
    public void textThatIsNotJsonIsAServerException() {
        // Text that cannot be parsed gives no sequence id, so the head is empty.
        assertEquals( error( "", 500, "server exception" ), bridge.processJson( "not json" ) );
    }

    @Test
    public void showToastShowsItsText() {
        bridge.showToast( "hello page" );
        assertEquals( "hello page", ShadowToast.getTextOfLatestToast() );
    }

}
