/*
 * Sets up the app's RPC access. init looks up the task scheduler and the RPC service from the
 * mPaaS framework and creates the IclassClient proxy. It then gives that proxy a 60-second timeout
 * and registers CommonInterceptor for methods annotated with OperationType. getInstance builds and
 * initializes a new HiClient on every call.
 */
package com.galdarix.iclass.network;

import com.alipay.mobile.common.rpc.RpcInvokeContext;
import com.alipay.mobile.framework.LauncherApplicationAgent;
import com.alipay.mobile.framework.service.annotation.OperationType;
import com.alipay.mobile.framework.service.common.RpcService;
import com.alipay.mobile.framework.service.common.TaskScheduleService;
import com.mpaas.framework.adapter.api.MPFramework;

public class HiClient {
    public IclassClient iclassClient;

    public RpcService rpcService;


    public TaskScheduleService taskService;

    public HiClient() {
    }

    public static class HiClientHolder {
        private static final HiClient INSTANCE = new HiClient();
    }

    public static final HiClient getInstance() {
        HiClient hiClient = new HiClient();
        hiClient.init();

        return hiClient;
    }

    public void init() {
        taskService = (TaskScheduleService) MPFramework.getExternalService(TaskScheduleService.class.getName());

        rpcService = (RpcService) LauncherApplicationAgent.getInstance().getMicroApplicationContext().findServiceByInterface(RpcService.class.getName());
        // The proxy must exist before initRpcConfig runs, because that method reads the proxy's
        // invoke context.
        iclassClient = rpcService.getRpcProxy(IclassClient.class);
        initRpcConfig(rpcService);
    }

    private void initRpcConfig(RpcService aRpcService) {
        RpcInvokeContext rpcInvokeCtx = aRpcService.getRpcInvokeContext(iclassClient);

        // The timeout is 60 * 1000 ms, which is 60 seconds.
        rpcInvokeCtx.setTimeout(60 * 1000l);

        aRpcService.addRpcInterceptor(OperationType.class, new CommonInterceptor());
    }

}
