/*
 * Loads the application list once when the fragment starts and turns it into one or two grids of
 * service entries. The response handler sorts the entries into two shared lists by their isUse
 * flag: entries marked "1" go to userVO1 and all others to userVO. Overlay floors are read first,
 * then service hall children. buildFloor then clears the container and, based on the current
 * user's type, draws either one merged grid or two grids in a fixed order. A floating button opens
 * the topic editor, and a follow-request response broadcasts a SubmitSuccessEvent.
 */
package cn.telvobex.feparks.function.perhomev4;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telvobex.feparks.R;
import cn.telvobex.feparks.databinding.PerServiceNewBinding;
import cn.telvobex.feparks.function.main.utils.FunctionModuleUtils;
import cn.telvobex.feparks.function.perhomev4.adapter.ServiceAdapter;
import cn.telvobex.feparks.function.personalhome.FloorGirdView;
import cn.telvobex.feparks.function.topicv4.TopicAddActivity;
import cn.telvobex.feparks.model.eventbus.SubmitSuccessEvent;
import cn.telvobex.feparks.model.protocol.homepage.AllApplicationRequest;
import cn.telvobex.feparks.model.protocol.homepage.AllApplicationResponse;
import cn.telvobex.feparks.model.protocol.topic.TopicFollowRequest;
import cn.telvobex.feparks.model.protocol.topic.TopicMainListTabRequest;
import cn.telvobex.feparks.model.vo.FloorVO;
import cn.telvobex.feparks.model.vo.ModuleVO;
import cn.telvobex.feparks.model.vo.ServiceHallVO;
import cn.telvobex.feparks.model.vo.TopicMainListTabVO;
import cn.telvobex.feparks.model.vo.square.TopicVO;
import cn.telvobex.support.component.NewBaseFragment;
import cn.telvobex.support.http.base.Request;
import cn.telvobex.support.http.base.Response;
import cn.telvobex.support.utils.ResourceUtils;
import cn.telvobex.support.utils.ScreenUtils;
import cn.telvobex.support.utils.UserVOHelper;
import cn.telvobex.support.view.banner.BannerVO;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewServiceFragment extends NewBaseFragment<PerServiceNewBinding> {

    public static String PRAM_TYPE = "PRAM_TYPE";
    public static String PRAM_TYPE_VO = "PRAM_TYPE_VO";
    private AllApplicationRequest req = new AllApplicationRequest();
    private AllApplicationResponse rsp;
    private boolean isOne = true;
    /**
     * Entries whose isUse is not "1". They form the second grid, or are appended to userVO1 for
     * user types "1" and "2".
     */
    private ArrayList<BannerVO> userVO = new ArrayList<BannerVO>();
    /**
     * Entries whose isUse is "1". They form the first grid, or open the merged grid.
     */
    private ArrayList<BannerVO> userVO1 = new ArrayList<BannerVO>();
    private Map<Integer, List<TopicVO>> fragmentMap = new HashMap<>();

    private TopicMainListTabVO HTVo;
    private List<TopicVO> vos;
    private int listNum;
    private ServiceAdapter serviceAdapter,serviceAdapter1;
    private RecyclerView recyclerView,recyclerView1;

    public static NewServiceFragment newInstance() {
        NewServiceFragment fragment = new NewServiceFragment();
        return fragment;
    }

    /**
     * Stores the type and topic tab under PRAM_TYPE and PRAM_TYPE_VO in the fragment arguments;
     * the no-argument factory sets no arguments.
     */
    public static NewServiceFragment newInstance(int type, TopicMainListTabVO HTVo) {
        NewServiceFragment fragment = new NewServiceFragment();
        Bundle args = new Bundle();
        args.putInt(PRAM_TYPE, type);
        args.putSerializable(PRAM_TYPE_VO, HTVo);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayout() {
        return R.layout.per_service_new;
    }

    /**
     * Only the application request is sent here; drawing waits for its answer in onResponse.
     */
    @Override
    public void initFragment() {
        request(req, AllApplicationResponse.class);
        setTitle("客服中心");
        binding.addTopic.setOnClickListener(v -> startActivity(TopicAddActivity.newIntent(getActivity())));
        binding.addTopic.setBackgroundTintList(ResourceUtils.createColorStateList(Color.parseColor("#1b4f60"), ResourceUtils.getPrimeColor()));
    }

    /**
     * Rebuilds the HTVo field from the string and int values in event's bundle, using 0 for a
     * missing star or release count. Returns a TopicMainListTabRequest whose type is that id.
     */
    private TopicMainListTabRequest buildRequestFromArg() {
        HTVo = new TopicMainListTabVO();
        HTVo.setId(event.getBundleString("id"));
        HTVo.setName(event.getBundleString("name"));
        HTVo.setContent(event.getBundleString("content"));
        HTVo.setStar_number(event.getBundleInt("star_number", 0));
        HTVo.setRelease_number(event.getBundleInt("release_number", 0));
        TopicMainListTabRequest request = new TopicMainListTabRequest(1);
        request.setType(HTVo.getId());
        return request;
    }

    @Override
    protected void onResponse(Request request, Response response) {
        super.onResponse(request, response);
        Gson gson = new Gson();
        String json = gson.toJson(response);
        // The unchecked cast matches the AllApplicationResponse class that initFragment passed to
        // request.
        if (request instanceof AllApplicationRequest) {
            rsp = (AllApplicationResponse) response;
            fragmentMap.clear();
            // setDate must run before setOhListDate because only setDate clears the two lists, so
            // hall entries are appended after floor entries. In the other order the hall entries
            // would be wiped.
            setDate(rsp.getOverlyList());
            setOhListDate(rsp.getOhList());
            buildFloor();
        } else if(request instanceof TopicFollowRequest){
            EventBus.getDefault().post(new SubmitSuccessEvent(5));
            hiddenLoadingDialog();
            TopicFollowRequest followRequest = (TopicFollowRequest) request;
        }
    }

    /**
     * Skips floors typed "114" or "101" and splits every other floor's odList by isUse. Example: a
     * floor of type "7" holding A (isUse "1") and B (isUse "0") adds A to userVO1 and B to userVO.
     * A null isUse lands in userVO because the literal is compared first.
     */
    private void setDate(List<FloorVO> o) {
        userVO.clear();
        userVO1.clear();
        for (int i = 0; i < o.size(); i++) {
            FloorVO vo = o.get(i);
            if (!"114".equals(vo.getType()) && !"101".equals(vo.getType())) {
                for (int j = 0; j < vo.getOdList().size(); j++) {

                    if (vo.getOdList().size() > 0 && "1".equals(vo.getOdList().get(j).getIsUse())) {
                        userVO1.add(vo.getOdList().get(j));
                    } else {
                        userVO.add(vo.getOdList().get(j));
                    }
                }
            }
        }

    }

    /**
     * Copies each hall child's image path, name and code into a new BannerVO and files it by isUse
     * as setDate does; nothing is cleared here. A null image path, name or code throws
     * NullPointerException on toString.
     */
    private void setOhListDate(ArrayList<ServiceHallVO> o) {
        for (int i = 0; i < o.size(); i++) {
            ServiceHallVO shvo = o.get(i);

            for (int j = 0; j < shvo.getChildList().size(); j++) {
                BannerVO vo = new BannerVO();
                vo.setImgPath(shvo.getChildList().get(j).getImgPath().toString());
                vo.setItemname(shvo.getChildList().get(j).getItemname().toString());
                vo.setItemcode(shvo.getChildList().get(j).getItemcode().toString());

                if (shvo.getChildList().size() > 0 && "1".equals(shvo.getChildList().get(j).getIsUse())) {

                    userVO1.add(vo);
                } else {
                    userVO.add(vo);
                }

            }

        }

    }

    /**
     * Example: with user type "2", userVO1 [A] and userVO [B, C], userVO1 becomes [A, B, C] and is
     * drawn as one grid. With any other type, [A] and [B, C] become two grids. The merge grows
     * userVO1 itself until setDate clears it on the next response.
     */
    private void buildFloor() {
        binding.floorWrap.removeAllViews();
        UserVOHelper userHelper = UserVOHelper.getInstance();

        String ss = userHelper.getCurrUserVO().getUserType();
        if ("1".equals(ss) || "2".equals(ss)) {
            userVO1.addAll(userVO);
            buildGSView(getActivity(), userVO1, binding.floorWrap, false);

        } else {
            // buildFloorView must come first: it calls removeAllViews on the container, so running
            // it second would remove the grid buildGSView had just added.
            buildFloorView(getActivity(), userVO1, binding.floorWrap, false);
            buildGSView(getActivity(), userVO, binding.floorWrap, false);
        }


    }

    /**
     * With an empty list it hides the container and returns. buildGSView makes the container
     * visible again only if its own list is non-empty, so if both lists are empty the container
     * stays gone.
     */
    private void buildFloorView(final Context context, ArrayList<BannerVO> floorList, LinearLayout wrap, boolean hasMarginBottom) {
        wrap.removeAllViews();
        if (floorList.size() == 0) {
            wrap.setVisibility(View.GONE);
            return;
        } else {
            wrap.setVisibility(View.VISIBLE);
        }
        FloorGirdView.OnFloorItemClickListener onFloorItemClickListener = new FloorGirdView.OnFloorItemClickListener() {
            @Override
            public void onFloorItemClick(BannerVO vo) {
                FunctionModuleUtils.startByBannerVO(context, vo);
            }
        };

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both callers pass false, so each section gets zero margins; true would add a 10dp bottom
        // margin.
        if (hasMarginBottom) {
            lp.setMargins(0, 0, 0, ScreenUtils.dp2px(10));
        } else {
            lp.setMargins(0, 0, 0, 0);
        }


        for (int i = 0; i < 1; i++) {
            try {


                // The layout is inflated without a parent, so the lp passed to addView decides the
                // section's size.
                View popView = LayoutInflater.from(context).inflate(R.layout.new_service_list_header, null);
                TextView name = (TextView) popView.findViewById(R.id.title);
                name.setText("公众服务");
                serviceAdapter = new ServiceAdapter(getActivity(), floorList);
                recyclerView = popView.findViewById(R.id.recycler_view);
                // Four columns, so 9 entries lay out as rows of 4, 4 and 1.
                recyclerView.setLayoutManager(new GridLayoutManager(context,4));
                recyclerView.setAdapter(serviceAdapter);
                recyclerView.setHasFixedSize(true);
                // With nested scrolling off, the grid does not scroll by itself and moves with the
                // outer page.
                recyclerView.setNestedScrollingEnabled(false);
                wrap.addView(popView, lp);
                this.isOne = false;

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Works like buildFloorView with the second header title, except that it appends without
     * clearing the container and an empty list leaves visibility unchanged.
     */
    private void buildGSView(final Context context, ArrayList<BannerVO> floorList, LinearLayout wrap, boolean hasMarginBottom) {
        if (floorList.size() == 0) {
            return;
        } else {
            wrap.setVisibility(View.VISIBLE);
        }
        FloorGirdView.OnFloorItemClickListener onFloorItemClickListener = new FloorGirdView.OnFloorItemClickListener() {
            @Override
            public void onFloorItemClick(BannerVO vo) {
                FunctionModuleUtils.startByBannerVO(context, vo);
            }
        };

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (hasMarginBottom) {
            lp.setMargins(0, 0, 0, ScreenUtils.dp2px(10));
        } else {
            lp.setMargins(0, 0, 0, 0);
        }


        for (int i = 0; i < 1; i++) {
            try {
                View popView = LayoutInflater.from(context).inflate(R.layout.new_service_list_header, null);
                TextView name = (TextView) popView.findViewById(R.id.title);
                name.setText("企业专属");
                serviceAdapter1 = new ServiceAdapter(getActivity(), floorList);
                recyclerView1 = popView.findViewById(R.id.recycler_view);
                recyclerView1.setLayoutManager(new GridLayoutManager(context,4));
                recyclerView1.setAdapter(serviceAdapter1);
                recyclerView1.setHasFixedSize(true);
                recyclerView1.setNestedScrollingEnabled(false);

                wrap.addView(popView, lp);
                this.isOne = false;

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    public boolean containsKey(Map<Integer, List<TopicVO>> map, Integer key) {
        return map.containsKey(key);
    }


}
