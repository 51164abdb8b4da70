/*
 * Builds an ordered list of audio works and pause entries, plays single items, and merges the list
 * into one MP3, which can then be turned into an MP4. Works come back from a picker screen as JSON
 * in onActivityResult, while pause entries are added directly; both live in audioList, which the
 * adapter displays through a shared reference. One MediaPlayer serves both playback modes, and
 * isPlaying guards every start. Merging runs in AudioViewModel, whose LiveData results are
 * observed in initData. isMoreAction decides whether the merged file lands in the cache path that
 * exportVideo reads or in the output directory.
 */
package com.android.ggpydq.view.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.util2.AppPrefs;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.MiscUtils;
import app.util2.ServiceUtils;
import app.util2.TimeUtils;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.bean.SpliceAudioBean;
import com.android.ggpydq.bean.WorkResponse;
import com.android.ggpydq.service.MediaService;
import com.android.ggpydq.view.adapter.AudioSpliceAdapter;
import com.android.ggpydq.view.dialog.ExportToolsFragment;
import com.android.ggpydq.view.dialog.MoreDialogFragment;
import com.android.ggpydq.view.dialog.OpenSuperVipFragment;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import app.callback.ActivityResultObserver;
import app.callback.AudioCancelListener;
import app.callback.AudioDialogCancelListener;
import app.callback.AudioSpliceFormatCallback;
import app.callback.CallbackRouter;
import app.callback.Mp4DownloadSubscriber;

import app.dialog.UploadProgressDialog;

import app.account.AudioViewModel;

import app.ui.CallbackDispatcher;

import app.toast.ToastUtils;

import app.hash.HashUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;
import io.microshow.rxffmpeg.RxFFmpegInvoke;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AudioSpliceActivity extends BaseActivity implements AudioSpliceAdapter.AudioSpliceListener,MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ll_add_audio)
    public LinearLayout llAddAudio;
    @BindView(R.id.ll_add_pause)
    public LinearLayout llAddPause;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    public AudioSpliceAdapter adapter;
    /**
     * Shared with the adapter as its items list, so every add or remove here must be followed by a
     * notify call to show up.
     */
    public ArrayList<SpliceAudioBean> audioList=new ArrayList<>();
    /**
     * "1" means a single list item is playing and row play status is updated; "2" is set by the
     * left button, and playback events then update that button's label instead.
     */
    public String playMode="1";
    /**
     * True for the right-button flow, where mergeAudio writes to tempPath in the cache directory;
     * false writes to outputPath in the output directory.
     */
    public boolean isMoreAction = false;
    //播放
    public MediaPlayer mediaPlayer;
    public boolean isPlaying = false;
    /**
     * Index of the row playing in mode "1"; set by onPlay just before playAudio, and read when
     * playback is prepared or completes.
     */
    public int playingPosition = -1;
    public String cacheDir= FileUtils2.CACHE_DIR;;
    public String outputDir= FileUtils2.OUTPUT_DIR;
    public String silenceDir= FileUtils2.SILENCE_DIR;
    public String fileName;
    /**
     * Cache location of the merged MP3 and the audio input of exportVideo; fileName, tempPath and
     * outputPath are all recomputed on each merge.
     */
    public String tempPath;
    public String outputPath;

    public String mp4Dir= FileUtils2.MP4_DIR;
    public String videoDir= FileUtils2.OUTPUT_DIR;
    public String videoPath;
    public static final int DEFAULT_TYPE = 0;
    /**
     * Merge inputs in list order; cleared and refilled by every mergeAudio call.
     */
    public ArrayList<String> pathList=new ArrayList<>();

    public UploadProgressDialog loadingDialog;
    public AudioViewModel viewModel;
    //导出
    public String exportFormat = "MP3";
    /**
     * Which export button was pressed: 0, 1 or 2 in the order of the three dialog callbacks, set
     * before mergeAudio starts.
     */
    public int exportType = 0;
    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_splice;
    }

    @Override
    public void initViews() {
        setupToolbar("作品拼接");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setHasFixedSize(true);

        adapter=new AudioSpliceAdapter(activity);
        adapter.items = audioList;
        adapter.notifyDataSetChanged();
        mRecyclerView.setAdapter(adapter);
        // The player is created here so that initListeners can register the prepared and
        // completion callbacks on an existing instance.
        initPlayer();
        //创建文件夹
        FileUtils2.createAppDirs();
    }

    @Override
    public void initListeners() {
        // mediaPlayer is dereferenced below without a null check, so this needs initViews to have
        // created it first.
        adapter.setOnAudioSpliceListener(this);
        /*************播放音乐监听**************/
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
    }

    @Override
    public void initData() {
        // NewInstanceFactory builds AudioViewModel through its no-argument constructor, and the
        // provider ties that instance to this activity.
        viewModel =new ViewModelProvider(this,new ViewModelProvider.NewInstanceFactory()).get(AudioViewModel.class);
        // Each LiveData observer is bound to this activity's lifecycle, so results arrive only
        // while it is at least started and stop after it is destroyed.
        viewModel.finished.observe(this,new AudioSpliceFormatCallback(this));
        viewModel.progress.observe(this, new ActivityResultObserver(this,3));
        viewModel.cancelled.observe(this,new CallbackDispatcher(this, 5));
        viewModel.error.observe(this,new CallbackRouter(this, 4));

    }

    /**********回调**********/
    @Override
    public void onPlay(int position) {
        if(audioList==null){
            return;
        }
        // Only one sound at a time: a click while anything is playing is refused rather than
        // switching tracks.
        if(isPlaying){
            ToastUtils.show(this,"当前正在播放音频");
            return;
        }else{
            SpliceAudioBean audio=audioList.get(position);
            if(audio==null){
                return;
            }
            // Item type "1" is an audio work and "2" a pause entry, which has no file to play.
            if(!audio.getItemType().equals("1")){
                ToastUtils.show(this,"暂停无法播放");
                return;
            }
            boolean isExists=FileUtils2.exists(audio.getAudioPath());
            if(!isExists){
                ToastUtils.show(this,"音频不存在或已被删除");
                return;
            }
            // Position and mode are set before playAudio because onPrepared reads both to mark the
            // row.
            playingPosition=position;
            playMode="1";
            /***播放音频***/
            playAudio(audio.getAudioPath());
        }
    }

    @Override
    public void onDelete(int position) {
        // Removing an item shifts later ones down one index, so the full refresh keeps adapter
        // positions in step with audioList.
        audioList.remove(position);
        adapter.notifyDataSetChanged();
    }

    public void initPlayer(){
        // The player is created only once, but these settings are reapplied on each call: full
        // volume on both channels and no looping, so onCompletion fires at the end of the file.
        if(mediaPlayer==null){
            mediaPlayer=new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * Sends a running MediaService the STOP action so its audio does not overlap this player; from
     * API 26 that start goes through startForegroundService, older versions use startService.
     */
    public void playAudio(String audioPath){
        /**播放前先停止正在运行的媒体服务**/
        if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
            Intent intent = new Intent(activity, MediaService.class);
            intent.setAction("com.android.ggpydq.STOP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //注意：8.0需要用这个来启动service
                startForegroundService(intent);
            } else {
                startService(intent);
            }
            AppPrefs.incrementSystemCount();
        }

        try {
            if(mediaPlayer==null){
                initPlayer();
            }
            // reset returns the player to the idle state that setDataSource requires; prepareAsync
            // returns at once and playback begins in onPrepared.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioPath);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // On a bad path the error is only logged; onPrepared never runs, so isPlaying stays
            // false.
            e.printStackTrace();
        }
    }

    public void showExportDialog() {
        ExportToolsFragment dialogFragment = ExportToolsFragment.newInstance();
        dialogFragment.setOnClickExportListener(new ExportToolsFragment.OnToolsExportListener() {
            @Override
            public void onWeChatClick() {
                // Each export option checks storage permission, records its exportType, then
                // starts the merge.
                if(!FileUtils2.hasStoragePermission(activity)){
                    showStoragePermissionDialog();
                    return;
                }
                exportType=0;
                mergeAudio();
            }

            @Override
            public void onQqClick() {
                if(!FileUtils2.hasStoragePermission(activity)){
                    showStoragePermissionDialog();
                    return;
                }
                exportType=1;
                mergeAudio();
            }

            @Override
            public void onDownloadClick() {
                if(!FileUtils2.hasStoragePermission(activity)){
                    showStoragePermissionDialog();
                    return;
                }
                exportType=2;
                mergeAudio();
            }

        });
        String tag="ExportToolsFragment";
        dialogFragment.show(getSupportFragmentManager(), tag);
    }

    /**按列表顺序合并音频，停顿项使用对应时长的静音文件*/
    public void mergeAudio() {
        // Both directories are created if absent before any path inside them is used.
        if(!FileUtils2.exists(cacheDir)){
            FileUtils2.createDir(cacheDir);
        }
        if(!FileUtils2.exists(outputDir)){
            FileUtils2.createDir(outputDir);
        }
        StringBuilder sb=new StringBuilder();
        pathList.clear();
        // Walks audioList in order; for example, audio named x, a pause of 3, audio named y gives
        // pathList [x path, silenceDir/white3.mp3, y path] and key text "x3y".
        for(SpliceAudioBean bean:audioList){
            if(bean.getItemType().equals("1")){
                pathList.add(bean.getAudioPath());
                sb.append(bean.getAudioName());
            }else if(bean.getItemType().equals("2")){
                int pauseTime=bean.getPauseTime();
                // Only pauses from 1 to 10 get a silence file; any other value adds nothing to
                // pathList, though its number still enters the key text.
                if(pauseTime>0&&pauseTime<=10){
                    String whitePath=silenceDir+"/white"+pauseTime+".mp3";
                    pathList.add(whitePath);
                }
                sb.append(pauseTime);
            }
        }
        // The key text is hashed into both names: fileName adds the current time in front of the
        // hash, while outputPath uses the hash alone with no time part.
        fileName ="作品拼接-"+TimeUtils.format(System.currentTimeMillis(), TimeUtils.TimeFormat.ALL_TIME_HMS)+"-"+new HashUtils().hash(sb.toString());

        tempPath = cacheDir+"/"+fileName +".mp3";
        String newName= new HashUtils().hash(sb.toString());
        outputPath = outputDir+"/"+ newName +".mp3";

        loadingDialog = new UploadProgressDialog(activity);
        loadingDialog.title = "作品拼接中...";
        loadingDialog.show();
        // The merge runs in the view model, and its outcome reaches the observers registered in
        // initData.
        if (isMoreAction) {
            viewModel.mergeAudio(pathList,tempPath);
        } else {
            viewModel.mergeAudio(pathList,outputPath);
        }
        loadingDialog.setOnCancelListener(AudioDialogCancelListener.spliceCancel);

    }

    public void exportVideo() {
        if(!FileUtils2.exists(mp4Dir)){
            FileUtils2.createDir(mp4Dir);
        }
        videoPath = mp4Dir+"/"+fileName +".mp4";
        double durationInSeconds;
        int duration = 0;
        // Duration is read in milliseconds and rounded up to whole seconds: 12,340 ms gives 12.34,
        // then 13; a duration of 0 or less leaves 0, and the method returns without exporting.
        long durationFile=MiscUtils.getAudioDuration(tempPath);
        if (durationFile > 0) {
            // durationFile 是音频文件的总时长，单位为毫秒
            // 转换为秒
            durationInSeconds = (double) durationFile / 1000.0;
            duration=(int) Math.ceil(durationInSeconds);
        }
        // The cover image goes into videoDir, the same directory as the MP3 output, and shares
        // fileName with the video.
        String imagePath=videoDir+"/"+fileName +".png";
        if(TextUtils.isEmpty(tempPath)||duration<=0){
            return;
        }
        String audioPath=tempPath;
        // This local outputPath is the MP4 path and hides the field of the same name for the rest
        // of the method.
        String outputPath=videoPath;
        String filename=fileName;

        /**开始转换工作，音频合成mp4格式**/
        if(!FileUtils2.exists(videoDir)){
            FileUtils2.createDir(videoDir);
        }
        boolean isBack=FileUtils.createCoverImage(imagePath,filename);
        if(isBack){
            UploadProgressDialog dialog = new UploadProgressDialog(activity);
            dialog.title = "MP4下载中...";
            dialog.show();
            // ffmpeg loops the still image as video input, takes the merged audio as second input,
            // encodes with libx264 in yuv420p, and -t cuts the output at the rounded duration;
            // without it the looped image would have no end.
            RxFFmpegCommandList cmdList = new RxFFmpegCommandList();
            cmdList.append("-f");
            cmdList.append("image2");
            cmdList.append("-loop");
            cmdList.append("1");
            cmdList.append("-i");
            cmdList.append(imagePath);
            cmdList.append("-i");
            //输入视频或音频地址
            cmdList.append(audioPath);
            cmdList.append("-pix_fmt");
            cmdList.append("yuv420p");
            cmdList.append("-t");
            cmdList.append(String.valueOf(duration));
            cmdList.append("-vcodec");
            cmdList.append("libx264");
            cmdList.append(outputPath);
            String[] commands = cmdList.build();
            RxFFmpegInvoke.getInstance()
                    .runCommandRxJava(commands)
                    .subscribe(new Mp4DownloadSubscriber(this,dialog,outputPath));
            dialog.setOnCancelListener(AudioCancelListener.exportCancel);
        }else{
            ToastUtils.show(this,"导出失败，请稍后再试");
        }
    }


    @OnClick({R.id.ll_add_audio,R.id.ll_add_pause,R.id.tv_left,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_audio:
                if(!FileUtils2.hasStoragePermission(activity)){
                    showStoragePermissionDialog();
                    return;
                }
                // Opens the work picker with request code 100; onActivityResult accepts the reply
                // only with result code 101.
                Bundle bundle=new Bundle();
                bundle.putString("title","作品拼接");
                bundle.putString("request_source","splice");
                openActivityForResult(ToolsSpliceActivity.class,bundle,100);
                break;
            case R.id.ll_add_pause:
                // Appends a pause entry of type "2" at the end of the list and scrolls to it.
                SpliceAudioBean bean=new SpliceAudioBean("","",
                        "","","","2",3,0);
                audioList.add(bean);
                adapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(audioList.size()-1);
                break;
            case R.id.tv_left:
                if(audioList==null||audioList.size()==0){
                    ToastUtils.show(this,"请添加音频后再操作");
                    return;
                }
                // Merging needs at least two entries of any type; a single entry is refused here
                // and in the right-button branch.
                if(audioList.size()==1){
                    ToastUtils.show(this,"拼接作品数量需要大于1个");
                    return;
                }
                // Any list item playing is stopped first, and stopPlayback then clears isPlaying,
                // so the check below only catches playback begun in mode "2"; a click during that
                // playback stops it instead of merging again.
                if("1".equals(playMode)){
                    stopPlayback();
                }
                playMode="2";
                isMoreAction = false;
                if (isPlaying) {
                    stopPlayback();
                }else{
                    mergeAudio();
                }
                break;
            case R.id.tv_right:
                if(audioList==null||audioList.size()==0){
                    ToastUtils.show(this,"请添加音频后再操作");
                    return;
                }
                if(audioList.size()==1){
                    ToastUtils.show(this,"拼接作品数量需要大于1个");
                    return;
                }
                // Without a valid SVIP status the upgrade dialog is shown and nothing else
                // happens.
                if (!AppPrefs.isValidSvip(activity)) {
                    OpenSuperVipFragment dialog = OpenSuperVipFragment.newInstance("作品拼接");
                    dialog.show(getSupportFragmentManager(), "OpenSuperVipFragment");
                    return;
                }
                if (isPlaying) {
                    stopPlayback();
                }
                // Set before the dialog so any mergeAudio call that follows writes to tempPath,
                // the file exportVideo reads.
                isMoreAction = true;
                MoreDialogFragment dialogFragment = MoreDialogFragment.newInstance();
                AudioSpliceFormatCallback dialogCallback = new AudioSpliceFormatCallback(this);
                dialogFragment.setOnMoreClickListener(dialogCallback);
                String tag = "MoreDialogFragment";
                dialogFragment.show(getSupportFragmentManager(), tag);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 接收已选择作品
        if (requestCode == 100 && resultCode == 101 && data != null) {
            String selectedWorksJson = data.getStringExtra("selected_works");
            if (!TextUtils.isEmpty(selectedWorksJson)) {
                Gson gson = new Gson();
                // The TypeToken subclass keeps the generic list type at runtime so Gson builds
                // WorkResponse objects rather than maps.
                List<WorkResponse> selectedWorks = gson.fromJson(selectedWorksJson, new WorkResponseListType().getType());
                // 将选择的作品添加到拼接列表
                for (WorkResponse work : selectedWorks) {
                    // Each selected work becomes an audio entry of type "1", appended in the order
                    // received.
                    SpliceAudioBean newItem = new SpliceAudioBean(
                            work.getWkname(),
                            work.getMusicpath(),
                            work.getHeadpath(),
                            work.getVoiceauthor(),
                            work.getBgname(),
                            "1",3,0
                    );
                    audioList.add(newItem);
                }
                adapter.notifyDataSetChanged();
                mRecyclerView.scrollToPosition(audioList.size() - 1);
            }
        }
    }
    /*************************播放音频*****************************/
    /**准备好后再播放*/
    @Override
    public void onPrepared(MediaPlayer player) {
        // isPlaying is set here rather than in playAudio, so the flag stays false while the file
        // is still preparing.
        isPlaying =true;
        mediaPlayer.start();
        if("1".equals(playMode)){
            audioList.get(playingPosition).setPlayStatus(2);
            adapter.notifyDataSetChanged();
        }else{
            tvLeft.setText("停止");
        }
    }

    /**播放完成*/
    @Override
    public void onCompletion(MediaPlayer player) {
        isPlaying=false;
        if("1".equals(playMode)){
            // The bounds check covers a row deleted during playback, which can leave
            // playingPosition past the end of the list.
            if(audioList.size()>0&&playingPosition<audioList.size()){
                audioList.get(playingPosition).setPlayStatus(0);
                adapter.notifyDataSetChanged();
            }
        }else{
            tvLeft.setText("点击试听");
        }
    }


    /**********生命周期********/
    @Override
    public void onStop() {
        super.onStop();
        /*停止播放*/
        stopPlayback();
    }

    /**停止播放并重置播放状态*/
    public void stopPlayback() {
        // Does nothing unless something is playing; stop then reset leaves the player idle for the
        // next setDataSource.
        if (mediaPlayer==null||!isPlaying) return;
        isPlaying =false;
        mediaPlayer.stop();
        mediaPlayer.reset();
        // In mode "1" every row is reset to status 0, not only the one at playingPosition.
        if("1".equals(playMode)){
            if(audioList.size()>0){
                for(int i=0;i<audioList.size();i++){
                    audioList.get(i).setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }else{
            tvLeft.setText("点击试听");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release frees the player's native resources, and the field is nulled so a later
        // initPlayer would build a new player instead of using the released one.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
