// Polls in the story page: sends a vote through the bridge and shows the results that the app
// passes back (answers as JSON: answer id -> {count}).
var pollJS = (function () {
    function pollElement(pollId) {
        return document.getElementById('poll-' + pollId);
    }

    function setLoggedIn(poll, isLoggedIn) {
        var inputs = poll.querySelectorAll('input[name="answer"]');
        for (var i = 0; i < inputs.length; i++) inputs[i].disabled = !isLoggedIn;
        poll.querySelector('.poll-login').style.display = isLoggedIn ? 'none' : '';
        poll.querySelector('.poll-button').style.display = isLoggedIn ? '' : 'none';
    }

    return {
        vote: function (pollId) {
            var poll = pollElement(pollId);
            var checked = poll && poll.querySelector('input[name="answer"]:checked');
            if (checked) callToAnAndroidFunction.onPollAction(pollId, checked.id);
        },

        // answerId is the user's answer, or "-1" when none was chosen here.
        showPollResult: function (pollId, answerId, totalCount, participants, answers) {
            var poll = pollElement(pollId);
            if (!poll) return;
            var counts = answers ? JSON.parse(answers) : {};
            var labels = poll.querySelectorAll('label.answer');
            for (var i = 0; i < labels.length; i++) {
                var id = labels[i].getAttribute('dataId');
                var count = counts[id] && counts[id].count ? counts[id].count : 0;
                var result = labels[i].querySelector('.poll-result');
                if (!result) {
                    result = document.createElement('span');
                    result.className = 'poll-result';
                    labels[i].appendChild(result);
                }
                result.textContent = (totalCount > 0 ? Math.round(count * 100 / totalCount) : 0) + '%';
                labels[i].classList.toggle('voted', id === answerId);
                labels[i].querySelector('input').disabled = true;
            }
            poll.classList.add('poll-done');
            poll.querySelector('.poll-button').style.display = 'none';
            poll.querySelector('.poll-login').style.display = 'none';
            poll.querySelector('.poll-participants').textContent = participants;
        },

        onUserLoginStatusChanged: function (isLoggedIn) {
            var polls = document.querySelectorAll('.poll:not(.poll-done)');
            for (var i = 0; i < polls.length; i++) setLoggedIn(polls[i], isLoggedIn);
        }
    };
})();
