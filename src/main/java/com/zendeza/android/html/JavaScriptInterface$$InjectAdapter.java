/*
 * Supplies and fills JavaScriptInterface instances for Dagger. attach looks up four bindings by
 * their key strings, getDependencies reports them as member-injection dependencies, and get builds
 * a new object and then copies each binding's current value into its fields. attach must run
 * before get or injectMembers, because until then the binding fields are null. Each get call
 * yields a separate instance, since the binding is registered as not a singleton.
 */
package com.zendeza.android.html;

import android.content.Context;

import com.google.gson.Gson;
import com.zendeza.communicate.common.json.IRespBody;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class JavaScriptInterface$$InjectAdapter extends Binding<JavaScriptInterface> implements Provider<JavaScriptInterface>, MembersInjector<JavaScriptInterface> {
  private Binding<Context> mContext;
  private Binding<Gson> gson;
  private Binding<Map<String, ReqRelation>> reqBodyClassMap;
  private Binding<Map<Class<IRespBody>, String>> respBodyMap;

  public JavaScriptInterface$$InjectAdapter() {
    // The first key is the provider key and the second is the members-injection key; both must
    // match how other modules name this type.
    super("com.zendeza.android.html.JavaScriptInterface", "members/com.zendeza.android.html.JavaScriptInterface", NOT_SINGLETON, JavaScriptInterface.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", JavaScriptInterface.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", JavaScriptInterface.class, getClass().getClassLoader());
    // The key string must spell the generic type exactly, including the spaces after commas, or
    // the linker will look up a different binding.
    reqBodyClassMap = (Binding<Map<String, ReqRelation>>) linker.requestBinding("java.util.Map<java.lang.String, com.zendeza.android.html.ReqRelation>", JavaScriptInterface.class, getClass().getClassLoader());
    respBodyMap = (Binding<Map<Class<IRespBody>, String>>) linker.requestBinding("java.util.Map<java.lang.Class<com.zendeza.communicate.common.json.IRespBody>, java.lang.String>", JavaScriptInterface.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(reqBodyClassMap);
    injectMembersBindings.add(respBodyMap);
  }

  /**
   * Returns a fully-initialized instance of this class.
   */
  @Override
  public JavaScriptInterface get() {
    JavaScriptInterface result = new JavaScriptInterface();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into {@code object}.
   */
  @Override
  public void injectMembers(JavaScriptInterface object) {
    // Fields are assigned directly, so they must stay package-visible in JavaScriptInterface.
    object.mContext = mContext.get();
    object.gson = gson.get();
    object.reqBodyClassMap = reqBodyClassMap.get();
    object.respBodyMap = respBodyMap.get();
  }

}
