package app.permission;

import com.prilanor.android.common.bean.InitBean;
import com.prilanor.android.ibase.bean.ResponseBody;

/**
 * Takes no parameters; the InitBean arrives wrapped in ResponseBody.
 */
public interface InitConfigService {
    @b0.k0.f("/qc/v1/common/initconfig")
    b0.d_2<ResponseBody<InitBean>> fetchInitConfig();
}
